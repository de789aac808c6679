// Stand-in for the host (Minecraft): spreads the faces of a multiface block, asking its config where they may go.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class MultifaceSpreader {
    public static final SpreadType[] f_221586_ = {SpreadType.SAME_POSITION, SpreadType.SAME_PLANE, SpreadType.WRAP_AROUND};
    private final DefaultSpreaderConfig config;

    public MultifaceSpreader(DefaultSpreaderConfig config) { this.config = config; }

    // Spreads from every face of the state at pos to every place its config allows; returns how many were placed.
    public long m_221657_(BlockState state, LevelAccessor level, BlockPos pos, boolean markForPostprocessing) {
        long placed = 0;
        for (Direction face : MultifaceBlock.f_153806_) {
            if (!config.m_214107_(state) && !MultifaceBlock.m_153900_(state, face)) continue;
            // Every spread type is tried and each placement counted here; Minecraft stops at the
            // first type that can place for a face and direction.
            for (SpreadType type : config.m_214109_()) {
                for (Direction direction : Direction.values()) {
                    if (direction.m_122434_() == face.m_122434_()) continue;
                    BlockPos target = type.target(pos, face, direction);
                    Direction targetFace = type.face(face, direction);
                    BlockState targetState = level.m_8055_(target);
                    if (!config.m_213938_(level, pos, target, targetFace, targetState)) continue;
                    BlockState spread = config.block.m_153940_(targetState, level, target, targetFace);
                    if (spread != null && level.m_7731_(target, spread, 2)) placed++;
                }
            }
        }
        return placed;
    }

    public enum SpreadType {
        SAME_POSITION, SAME_PLANE, WRAP_AROUND;

        public BlockPos target(BlockPos pos, Direction face, Direction direction) {
            return switch (this) {
                case SAME_POSITION -> pos;
                case SAME_PLANE -> pos.m_121945_(direction);
                case WRAP_AROUND -> pos.m_121945_(direction).m_121945_(face);
            };
        }

        public Direction face(Direction face, Direction direction) {
            return switch (this) {
                case SAME_POSITION -> direction;
                case SAME_PLANE -> face;
                case WRAP_AROUND -> direction.m_122424_();
            };
        }
    }

    public static class DefaultSpreaderConfig {
        protected final MultifaceBlock block;

        public DefaultSpreaderConfig(MultifaceBlock block) { this.block = block; }

        public boolean m_213938_(BlockGetter level, BlockPos pos, BlockPos spreadPos, Direction direction, BlockState state) {
            return state.m_60795_() || state.m_60713_(block) || state.m_60713_(Blocks.f_49990_);
        }

        public SpreadType[] m_214109_() { return f_221586_; }

        public boolean m_214107_(BlockState state) { return false; }
    }
}
