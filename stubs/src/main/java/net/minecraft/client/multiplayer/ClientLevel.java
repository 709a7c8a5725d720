// Stand-in for Minecraft 1.21.1's ClientLevel: shows the blocks of the server level the player is in.
package net.minecraft.client.multiplayer;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final RegistryAccess registryAccess;
    private final DimensionSpecialEffects effects;
    public ClientLevel(ServerLevel shown) {
        super(shown);
        this.registryAccess = shown.registryAccess();
        this.effects = DimensionSpecialEffects.forType(shown.dimensionType());
    }
    public DimensionSpecialEffects effects() { return effects; }
    @Override
    public RegistryAccess registryAccess() { return registryAccess; }
}
