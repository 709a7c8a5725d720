// Stand-in for Minecraft 1.21.1.
package net.minecraft.util.valueproviders;

public class ConstantInt extends IntProvider {
    private final int value;
    private ConstantInt(int value) { this.value = value; }
    public static ConstantInt of(int value) { return new ConstantInt(value); }
    @Override
    public int sample() { return value; }
}
