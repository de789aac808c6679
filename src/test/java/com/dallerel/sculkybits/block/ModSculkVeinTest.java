/*
 * Checks the mod's sculk vein block in four areas. Placement refuses a face against a
 * sculk-behaviour block unless a player places it. The spreader config refuses certain supports
 * and target states. A charge arriving at a vein converts the stone it covers into a block chosen
 * by a random roll. On discharge the vein clears faces that touch sculk-behaviour blocks. The
 * seeded conversion case replays the same RandomSource draws to predict each expected block.
 */
package com.dallerel.sculkybits.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dallerel.sculkybits.TestHost;
import com.dallerel.sculkybits.block.custom.override.ModSculkBlock;
import com.dallerel.sculkybits.block.custom.override.ModSculkVeinBlock;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.MultifaceSpreader;
import net.minecraft.world.level.block.SculkSpreader;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class ModSculkVeinTest {
    private static final BlockPos POS = new BlockPos(0, 1, 0);

    /**
     * The cast exposes the mod's subclass, so its inner spreader config class can be built with
     * vein().new.
     */
    private static ModSculkVeinBlock vein() {
        return (ModSculkVeinBlock) ModBlocks.SCULK_VEIN.get();
    }

    /**
     * Starts from the default state and sets one face property true for each given direction. With
     * no arguments it returns the default state, and a repeated direction just sets the same
     * property again.
     */
    private static BlockState withFaces(Direction... faces) {
        BlockState state = vein().m_49966_();
        for (Direction face : faces) state = state.m_61124_(MultifaceBlock.m_153933_(face), true);
        return state;
    }

    @Test
    void withoutAPlayerItIsNotPlacedAgainstASculkBehaviourBlock() {
        ServerLevel level = TestHost.level();
        TestHost.place(level, POS.m_7495_(), ModBlocks.SCULK_FLESH.get());
        TestHost.place(level, POS.m_7494_(), Blocks.STONE);
        // Flesh lies below and stone above. With no player the downward face against the flesh is
        // refused and m_5573_ returns null.
        BlockState onFlesh = vein().m_5573_(new BlockPlaceContext(level, null, POS, Direction.UP, Direction.DOWN));
        assertNull(onFlesh);
        // An extra UP direction in the context makes placement settle on the up face against the
        // stone instead.
        BlockState nextFace = vein().m_5573_(new BlockPlaceContext(level, null, POS, Direction.UP, Direction.DOWN, Direction.UP));
        assertEquals(withFaces(Direction.UP), nextFace);
        // When a player places it, the face against the flesh below is allowed.
        BlockState byPlayer = vein().m_5573_(new BlockPlaceContext(level, EntityType.PLAYER.m_20615_(level), POS, Direction.UP, Direction.DOWN));
        assertEquals(withFaces(Direction.DOWN), byPlayer);
    }

    @Test
    void itsSpreaderRefusesSculkBlocksCatalystsPistonsAndFire() {
        ServerLevel level = TestHost.level();
        // The config is an inner class, so it needs a vein instance; it is built around
        // MultifaceSpreader.f_221586_.
        ModSculkVeinBlock.ModSculkVeinSpreaderConfig config = vein().new ModSculkVeinSpreaderConfig(MultifaceSpreader.f_221586_);
        BlockPos source = new BlockPos(1, 1, 0);
        BlockPos support = POS.m_7495_();
        BlockState air = Blocks.f_50016_.m_49966_();
        TestHost.place(level, support, Blocks.STONE);
        // Baseline: a downward face on stone into air is accepted. Each block in the loop then
        // replaces the stone support and must turn that answer false.
        assertTrue(config.m_213938_(level, source, POS, Direction.DOWN, air));
        for (Block refused : new Block[]{ModBlocks.SCULK_FLESH.get(), Blocks.f_220855_, Blocks.f_220857_, Blocks.f_50110_}) {
            TestHost.place(level, support, refused);
            assertFalse(config.m_213938_(level, source, POS, Direction.DOWN, air), refused.toString());
        }
        TestHost.place(level, support, Blocks.STONE);
        // With stone back as support, a fire target state is refused.
        assertFalse(config.m_213938_(level, source, POS, Direction.DOWN, Blocks.FIRE.m_49966_()));
        TestHost.place(level, POS, ModBlocks.SCULK_FLESH.get());
        // A target that is already flesh is refused as well.
        assertFalse(config.m_213938_(level, source, POS, Direction.DOWN, level.m_8055_(POS)));
        // m_214107_ must accept stone and refuse Blocks.f_220856_.
        assertTrue(config.m_214107_(Blocks.STONE.m_49966_()));
        assertFalse(config.m_214107_(Blocks.f_220856_.m_49966_()));
    }

    @Test
    void aChargeReachingItTurnsTheStoneItCoversIntoGrowthFleshLurkerOrJaw() {
        Set<Block> seen = new HashSet<>();
        BlockPos stone = new BlockPos(0, 0, 0);
        BlockPos vein = new BlockPos(1, 0, 0);
        // A fixed seed 42 makes the 400 per-run seeds, and so the whole run, repeatable.
        RandomSource seeds = new RandomSource(42);
        for (int i = 0; i < 400; i++) {
            long seed = seeds.nextLong();
            ServerLevel level = TestHost.level();
            TestHost.place(level, stone, Blocks.STONE);
            // The vein sits east of the stone with only its west face set, so it covers the stone,
            // and flags 3 are used to set it.
            level.m_7731_(vein, withFaces(Direction.WEST), 3);
            SculkSpreader spreader = SculkSpreader.m_222254_();
            // A charge of 5 starts at the vein, and a single updateCursors call must do the
            // conversion.
            spreader.addCursors(vein, 5);
            spreader.updateCursors(level, vein, new RandomSource(seed), true);

            // Consumes the same draws in the same order as the conversion: one direction pick,
            // then a float roll, then a boolean only in the lowest band. For example, 0.01 gives
            // lurker or jaw, 0.03 gives growth, 0.1 gives flesh, and 0.5 gives Blocks.f_220855_.
            RandomSource replay = new RandomSource(seed);
            Direction.m_235667_(replay);
            float roll = replay.m_188501_();
            Block expected = roll <= 0.025 ? (replay.m_188499_() ? ModBlocks.SCULK_LURKER.get() : ModBlocks.SCULK_JAW.get())
                    : roll <= 0.05 ? ModBlocks.SCULK_GROWTH.get() : roll <= 0.2 ? ModBlocks.SCULK_FLESH.get() : Blocks.f_220855_;
            BlockState converted = level.m_8055_(stone);
            assertSame(expected, converted.m_60734_(), "seed " + seed);
            seen.add(expected);
            BlockState below = level.m_8055_(stone.m_7495_());
            // Rolls up to 0.05 (lurker, jaw or growth) must also put a feeler marked IS_NATURAL
            // under the converted block. Higher rolls leave the space below as air.
            if (roll <= 0.05) {
                assertSame(ModBlocks.SCULK_FEELER.get(), below.m_60734_());
                assertTrue(below.m_61143_(ModSculkBlock.IS_NATURAL));
            } else {
                assertTrue(below.m_60795_());
            }
            if (roll <= 0.025) assertTrue(converted.m_61143_(ModSculkBlock.IS_NATURAL));
        }
        // Four hundred seeds must produce all four mod results at least once. Blocks.f_220855_ is
        // not required to appear.
        assertTrue(seen.containsAll(Set.of(ModBlocks.SCULK_LURKER.get(), ModBlocks.SCULK_JAW.get(), ModBlocks.SCULK_GROWTH.get(), ModBlocks.SCULK_FLESH.get())));
    }

    @Test
    void onDischargeFacesTouchingSculkBehaviourBlocksAreCleared() {
        ServerLevel level = TestHost.level();
        TestHost.place(level, POS.m_7495_(), Blocks.STONE);
        TestHost.place(level, POS.m_121945_(Direction.WEST), ModBlocks.SCULK_FLESH.get());
        // The vein covers the stone below and the flesh to the west. Discharging it must drop only
        // the west face.
        level.m_7731_(POS, withFaces(Direction.DOWN, Direction.WEST), 3);
        vein().m_213805_(level, level.m_8055_(POS), POS, new RandomSource(1));
        assertEquals(withFaces(Direction.DOWN), level.m_8055_(POS));

        // With its only face against flesh, discharge leaves no face, and the block turns to air.
        level.m_7731_(POS, withFaces(Direction.WEST), 3);
        vein().m_213805_(level, level.m_8055_(POS), POS, new RandomSource(1));
        assertTrue(level.m_8055_(POS).m_60795_());
    }
}
