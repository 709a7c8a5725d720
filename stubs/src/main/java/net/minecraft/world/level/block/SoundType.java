// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

/**
 * Carries no sounds, volume or pitch, unlike Minecraft's SoundType.
 */
public class SoundType {
    public static final SoundType STONE = new SoundType();
    public static final SoundType AMETHYST = new SoundType();
}
