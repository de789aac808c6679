/*
 * Checks the mod's simpler sculk blocks. Growth applies the sculk effect once and is not walkable
 * for pathing. Bones and ribs take their facing from placement and waterlog in water. The cage
 * collides with everything except what it lets through. The pillar takes its axis from the clicked
 * face and handles rotation. A sculk entity block drops experience unless silk touch is used. Each
 * case sets up a fresh TestHost level and inspects states, shapes or effects directly.
 */
package com.dallerel.sculkybits.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dallerel.sculkybits.TestHost;
import com.dallerel.sculkybits.block.custom.SculkBonesBlock;
import com.dallerel.sculkybits.block.custom.SculkCageBlock;
import com.dallerel.sculkybits.block.custom.SculkRibsBlock;
import com.dallerel.sculkybits.block.custom.SculkRotatedPillarBlock;
import com.dallerel.sculkybits.effect.ModEffects;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;

import org.junit.jupiter.api.Test;

class SculkPlainBlocksTest {
    private static final BlockPos POS = new BlockPos(0, 0, 0);

    @Test
    void growthGivesSculkOnceToWhatStepsOnItAndIsNotPathable() {
        ServerLevel level = TestHost.level();
        BlockState growth = TestHost.place(level, POS, ModBlocks.SCULK_GROWTH.get());
        // The zombie and the warden share the growth block; only the zombie may receive the
        // effect.
        LivingEntity zombie = TestHost.spawn(level, EntityType.ZOMBIE, 0.5, 1, 0.5);
        LivingEntity warden = TestHost.spawn(level, EntityType.f_217015_, 0.5, 1, 0.5);
        level.tick();
        MobEffectInstance effect = zombie.m_21124_(ModEffects.SCULK.get());
        assertEquals(200, effect.m_19557_());
        assertEquals(0, effect.m_19564_());
        // A second tick reads 199, so standing on the block does not reapply the effect at 200.
        level.tick();
        assertEquals(199, zombie.m_21124_(ModEffects.SCULK.get()).m_19557_());
        assertFalse(warden.m_21023_(ModEffects.SCULK.get()));
        // The collision shape is one full-width box that is 15/16 of a block tall.
        assertEquals(List.of(new AABB(0, 0, 0, 1, 15 / 16.0, 1)), growth.m_60734_().m_5939_(growth, level, POS, CollisionContext.empty()).m_83299_());
        assertFalse(growth.m_60734_().m_7357_(growth, level, POS, PathComputationType.LAND));
    }

    @Test
    void bonesAndRibsFaceThePlacerAndAreWaterloggedOnlyInWater() {
        ServerLevel level = TestHost.level();
        BlockPos water = new BlockPos(0, 0, 0);
        TestHost.place(level, water, Blocks.f_49990_);
        for (Block block : new Block[]{ModBlocks.SCULK_BONES.get(), ModBlocks.SCULK_RIBS.get()}) {
            // In water the state is waterlogged with a water fluid state. A context ending in EAST
            // gives FACING WEST, and a dry placement with SOUTH gives NORTH.
            BlockState wet = block.m_5573_(new BlockPlaceContext(level, null, water, Direction.UP, Direction.DOWN, Direction.EAST));
            assertTrue(wet.m_61143_(SculkBonesBlock.WATERLOGGED));
            assertEquals(Direction.WEST, wet.m_61143_(SculkRibsBlock.FACING));
            assertTrue(wet.m_60819_().m_192917_(Fluids.f_76193_));
            BlockState dry = block.m_5573_(new BlockPlaceContext(level, null, new BlockPos(5, 0, 0), Direction.UP, Direction.SOUTH));
            assertFalse(dry.m_61143_(SculkBonesBlock.WATERLOGGED));
            assertEquals(Direction.NORTH, dry.m_61143_(SculkBonesBlock.FACING));
        }
        // After the fluid ticks list is cleared, placing stone above the waterlogged bones must
        // schedule exactly one fluid tick at the bones' position.
        level.m_7731_(water, ModBlocks.SCULK_BONES.get().m_49966_().m_61124_(SculkBonesBlock.WATERLOGGED, true), 3);
        level.fluidTicks.clear();
        TestHost.place(level, water.m_7494_(), Blocks.STONE);
        assertEquals(List.of(water), level.fluidTicks);
        // The bones shape is a box 12/16 wide on x and z, inset by 2/16, and 5/16 tall.
        assertEquals(List.of(new AABB(2 / 16.0, 0, 2 / 16.0, 14 / 16.0, 5 / 16.0, 14 / 16.0)), SculkBonesBlock.SHAPE.m_83299_());
    }

    @Test
    void theCageLetsOnlyWhatCannotBeAttackedThrough() {
        ServerLevel level = TestHost.level();
        BlockState cage = TestHost.place(level, POS, ModBlocks.SCULK_CAGE.get());
        Block block = cage.m_60734_();
        // A warden context gets an empty shape. A zombie and an empty context both get
        // COLLISION_SHAPE.
        assertTrue(block.m_5939_(cage, level, POS, CollisionContext.of(EntityType.f_217015_.m_20615_(level))).isEmpty());
        assertEquals(SculkCageBlock.COLLISION_SHAPE, block.m_5939_(cage, level, POS, CollisionContext.of(EntityType.ZOMBIE.m_20615_(level))));
        assertEquals(SculkCageBlock.COLLISION_SHAPE, block.m_5939_(cage, level, POS, CollisionContext.empty()));
        assertEquals(3, SculkCageBlock.SHAPE.m_83299_().size());
        // The collision shape reaches 26/16, above the top of its own block, while the outline
        // SHAPE is made of three boxes.
        assertEquals(26 / 16.0, SculkCageBlock.COLLISION_SHAPE.m_83299_().stream().mapToDouble(AABB::maxY).max().orElseThrow());
    }

    @Test
    void thePillarTakesItsAxisFromTheClickedFaceAndQuarterTurnsSwapXAndZ() {
        ServerLevel level = TestHost.level();
        Block pillar = ModBlocks.SCULK_ROTATED_PILLAR.get();
        for (Direction face : Direction.values()) {
            BlockState placed = pillar.m_5573_(new BlockPlaceContext(level, null, POS, face, Direction.NORTH));
            Direction.Axis axis = face.m_122434_();
            assertEquals(axis, placed.m_61143_(SculkRotatedPillarBlock.AXIS));
            // A quarter turn either way swaps X and Z and leaves Y alone. A half turn keeps every
            // axis.
            Direction.Axis turned = axis == Direction.Axis.X ? Direction.Axis.Z : axis == Direction.Axis.Z ? Direction.Axis.X : axis;
            assertEquals(turned, placed.m_60717_(Rotation.CLOCKWISE_90).m_61143_(SculkRotatedPillarBlock.AXIS));
            assertEquals(turned, placed.m_60717_(Rotation.COUNTERCLOCKWISE_90).m_61143_(SculkRotatedPillarBlock.AXIS));
            assertEquals(axis, placed.m_60717_(Rotation.CLOCKWISE_180).m_61143_(SculkRotatedPillarBlock.AXIS));
        }
    }

    @Test
    void sculkEntityBlocksDropTheirExperienceUnlessBrokenWithSilkTouch() {
        ServerLevel level = TestHost.level();
        Block stabber = ModBlocks.SCULK_STABBER.get();
        RandomSource random = new RandomSource();
        // Forge's getExpDrop takes the fortune and silk touch levels last: 5 experience without
        // silk touch, and 0 with a silk touch level of 1.
        assertEquals(5, stabber.getExpDrop(stabber.m_49966_(), level, random, POS, 0, 0));
        assertEquals(0, stabber.getExpDrop(stabber.m_49966_(), level, random, POS, 0, 1));
    }
}
