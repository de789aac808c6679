// Stand-in for the host (Minecraft): how a block takes the charge of a sculk spreader.
package net.minecraft.world.level.block;

import java.util.Collection;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public interface SculkBehaviour {
    /**
     * Always gives back the cursor's charge here; Minecraft's default keeps it only while the
     * cursor's decay delay is above zero.
     */
    SculkBehaviour f_222023_ = (cursor, level, pos, random, spreader, convert) -> cursor.getCharge();

    default byte m_222025_() { return 1; }

    default void m_213805_(LevelAccessor level, BlockState state, BlockPos pos, RandomSource random) {
    }

    default boolean m_222030_(LevelAccessor level, BlockPos pos, RandomSource random) { return false; }

    default boolean m_214094_(LevelAccessor level, BlockPos pos, BlockState state, @Nullable Collection<Direction> directions, boolean markForPostprocessing) {
        return false;
    }

    default boolean m_213999_() { return true; }

    default int m_213670_(int charge) { return 1; }

    int m_213628_(SculkSpreader.ChargeCursor cursor, LevelAccessor level, BlockPos pos, RandomSource random, SculkSpreader spreader, boolean shouldConvertBlocks);
}
