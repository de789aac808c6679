// Stand-in for the host (Minecraft): spreads sculk: each cursor hands its charge to the block under it.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class SculkSpreader {
    private final List<ChargeCursor> cursors = new ArrayList<>();

    public static SculkSpreader m_222254_() { return new SculkSpreader(); }

    public TagKey<Block> m_222277_() { return BlockTags.SCULK_REPLACEABLE; }

    public boolean m_222282_() { return false; }

    /**
     * Adds one cursor whatever the charge or count, unlike Minecraft, which splits large charges
     * and caps the cursors.
     */
    public void addCursors(BlockPos pos, int charge) { cursors.add(new ChargeCursor(pos, charge)); }

    /**
     * Cursors never move here, unlike Minecraft, where they travel as sculk spreads.
     */
    public void updateCursors(LevelAccessor level, BlockPos catalystPos, RandomSource random, boolean shouldConvertBlocks) {
        for (ChargeCursor cursor : List.copyOf(cursors)) {
            BlockState state = level.m_8055_(cursor.pos);
            SculkBehaviour behaviour = state.m_60734_() instanceof SculkBehaviour b ? b : SculkBehaviour.f_222023_;
            cursor.charge = behaviour.m_213628_(cursor, level, catalystPos, random, this, shouldConvertBlocks);
            if (cursor.charge <= 0) {
                behaviour.m_213805_(level, state, cursor.pos, random);
                cursors.remove(cursor);
            }
        }
    }

    public static class ChargeCursor {
        private final BlockPos pos;
        private int charge;

        public ChargeCursor(BlockPos pos, int charge) {
            this.pos = pos;
            this.charge = charge;
        }

        public BlockPos getPos() { return pos; }

        public int getCharge() { return charge; }
    }
}
