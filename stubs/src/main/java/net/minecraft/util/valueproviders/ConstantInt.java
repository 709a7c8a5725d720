// Stand-in for Minecraft 1.21.1.
package net.minecraft.util.valueproviders;

public class ConstantInt extends IntProvider {
    /**
     * The value is dropped, unlike Minecraft's ConstantInt, which keeps and returns it.
     */
    public static ConstantInt of(int value) { return new ConstantInt(); }
}
