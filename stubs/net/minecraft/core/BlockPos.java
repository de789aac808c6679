// Stand-in for the host (Minecraft): a block position.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * A zero offset gives a new position here, unlike the game's BlockPos, which returns the same
     * object.
     */
    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    public BlockPos m_121945_(Direction direction) {
        return offset(direction.stepX, direction.stepY, direction.stepZ);
    }

    public BlockPos m_7494_() { return m_121945_(Direction.UP); }

    public BlockPos m_7495_() { return m_121945_(Direction.DOWN); }
}
