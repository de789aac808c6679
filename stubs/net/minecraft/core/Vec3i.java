// Stand-in for the host (Minecraft): an integer position.
package net.minecraft.core;

public class Vec3i {
    private final int x, y, z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123341_() { return x; }

    public int m_123342_() { return y; }

    public int m_123343_() { return z; }

    public int m_123333_(Vec3i other) {
        return Math.abs(x - other.x) + Math.abs(y - other.y) + Math.abs(z - other.z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() { return (x * 31 + y) * 31 + z; }

    /**
     * Prints "[x, y, z]" here; Minecraft prints the class name with named coordinates.
     */
    @Override
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
