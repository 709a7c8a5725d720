// Stand-in for Minecraft 1.21.1.
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}
