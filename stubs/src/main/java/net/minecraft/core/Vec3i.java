// Stand-in for Minecraft 1.21.1's Vec3i.
package net.minecraft.core;

public class Vec3i {
    private final int x;
    private final int y;
    private final int z;
    public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public double distSqr(Vec3i other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }
    public boolean equals(Object other) { return other instanceof Vec3i vec && x == vec.x && y == vec.y && z == vec.z; }
    public int hashCode() { return (y + z * 31) * 31 + x; }
    /**
     * Prints [x, y, z] here, where Minecraft names the class and each axis.
     */
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
