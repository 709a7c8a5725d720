// Stand-in for Minecraft 1.21.1's ClientLevel: shows the blocks of the server level the player is in.
package net.minecraft.client.multiplayer;

import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
    private final RegistryAccess registryAccess;
    private final DimensionSpecialEffects effects;
    public ClientLevel(ServerLevel shown) {
        super(shown);
        this.registryAccess = shown.registryAccess();
        this.effects = DimensionSpecialEffects.forType(shown.dimensionType());
    }
    public DimensionSpecialEffects effects() { return effects; }
    public RegistryAccess registryAccess() { return registryAccess; }
}
