/*
 * Checks the mod's striker blocks and related blocks. Stabber, absorber, jaw, trap and lurker each
 * hit a zombie in their target space once, then animate back to zero and hit again. Absorber and
 * stabber facing follows placement, rotation and mirroring, and world generation picks their
 * facing from open sides. A ceiling feeler wakes a sculk sensor for a player below it and drops
 * without its ceiling. The lurer sets the navigation target of nearby attackable mobs. Most cases
 * read health, block state properties and navigation targets after set numbers of ticks.
 */
package com.dallerel.sculkybits.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dallerel.sculkybits.TestHost;
import com.dallerel.sculkybits.block.custom.SculkAbsorberBlock;
import com.dallerel.sculkybits.block.custom.SculkJawBlock;
import com.dallerel.sculkybits.block.custom.SculkLurkerBlock;
import com.dallerel.sculkybits.block.custom.SculkStabberBlock;
import com.dallerel.sculkybits.block.custom.SculkTrapBlock;
import com.dallerel.sculkybits.util.ModDamageSource;

import java.util.Collections;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SculkSensorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class SculkStrikerBlocksTest {
    private static final BlockPos POS = new BlockPos(0, 0, 0);

    @Test
    void eachStrikerHitsWhatIsInItsSpaceOnceThenAnimatesBackToZero() {
        TestHost.level();
        // Each striker with the place that it strikes: the space its facing points at, or above it.
        Map<BlockState, BlockPos> strikers = Map.of(
                ModBlocks.SCULK_STABBER.get().m_49966_().m_61124_(SculkStabberBlock.FACING, Direction.EAST), POS.m_121945_(Direction.EAST),
                ModBlocks.SCULK_ABSORBER.get().m_49966_().m_61124_(SculkAbsorberBlock.FACING, Direction.DOWN), POS.m_7495_(),
                ModBlocks.SCULK_JAW.get().m_49966_().m_61124_(SculkJawBlock.FACING, Direction.SOUTH), POS.m_121945_(Direction.SOUTH),
                ModBlocks.SCULK_TRAP.get().m_49966_(), POS.m_7494_(),
                ModBlocks.SCULK_LURKER.get().m_49966_(), POS.m_7494_());
        strikers.forEach((state, target) -> {
            IntegerProperty animation = animationOf(state.m_60734_());
            ServerLevel level = new ServerLevel();
            level.m_7731_(POS, state, 3);
            // Both mobs stand at the centre of the target space, and only the zombie may be hurt.
            LivingEntity zombie = TestHost.spawn(level, EntityType.ZOMBIE, target.m_123341_() + 0.5, target.m_123342_() + 0.5, target.m_123343_() + 0.5);
            LivingEntity warden = TestHost.spawn(level, EntityType.f_217015_, target.m_123341_() + 0.5, target.m_123342_() + 0.5, target.m_123343_() + 0.5);
            level.tick();
            assertEquals(10, zombie.getHealth(), state.toString());
            assertSame(ModDamageSource.SCULK_ATTACK, zombie.getLastDamageSource());
            // top is the largest value in the property's m_6908_(). Each value from 1 to top is
            // read before the tick that advances it, so after top ticks the animation is back at
            // 0.
            int top = Collections.max(animation.m_6908_());
            for (int step = 1; step <= top; step++) {
                assertEquals(step, TestHost.value(level, POS, animation));
                level.tick();
            }
            // Unlike the attack block, the reset tick does no damage here; the second hit, taking
            // the zombie to 0, comes one tick later.
            assertEquals(0, TestHost.value(level, POS, animation));
            assertEquals(10, zombie.getHealth());
            level.tick();
            assertEquals(0, zombie.getHealth());
            assertEquals(20, warden.getHealth());
        });
    }

    /**
     * Picks each block's own ANIMATION_STATE property. Any block not matched earlier falls through
     * to the lurker's.
     */
    private static IntegerProperty animationOf(Block block) {
        if (block instanceof SculkStabberBlock) return SculkStabberBlock.ANIMATION_STATE;
        if (block instanceof SculkAbsorberBlock) return SculkAbsorberBlock.ANIMATION_STATE;
        if (block instanceof SculkJawBlock) return SculkJawBlock.ANIMATION_STATE;
        if (block instanceof SculkTrapBlock) return SculkTrapBlock.ANIMATION_STATE;
        return SculkLurkerBlock.ANIMATION_STATE;
    }

    @Test
    void absorberAndStabberFaceAwayFromThePlacerAndTurnWithRotationAndMirror() {
        ServerLevel level = TestHost.level();
        for (Block block : new Block[]{ModBlocks.SCULK_ABSORBER.get(), ModBlocks.SCULK_STABBER.get()}) {
            // With this context both blocks get FACING UP, and a clockwise quarter turn leaves UP
            // unchanged.
            BlockState placed = block.m_5573_(new BlockPlaceContext(level, null, POS, Direction.UP, Direction.DOWN, Direction.NORTH));
            assertEquals(Direction.UP, placed.m_61143_(SculkStabberBlock.FACING));
            BlockState north = placed.m_61124_(SculkStabberBlock.FACING, Direction.NORTH);
            // A north-facing state turns to east under CLOCKWISE_90. LEFT_RIGHT mirrors it to
            // south, and FRONT_BACK keeps north.
            assertEquals(Direction.EAST, north.m_60717_(Rotation.CLOCKWISE_90).m_61143_(SculkStabberBlock.FACING));
            assertEquals(Direction.UP, placed.m_60717_(Rotation.CLOCKWISE_90).m_61143_(SculkStabberBlock.FACING));
            assertEquals(Direction.SOUTH, block.m_6943_(north, Mirror.LEFT_RIGHT).m_61143_(SculkStabberBlock.FACING));
            assertEquals(Direction.NORTH, block.m_6943_(north, Mirror.FRONT_BACK).m_61143_(SculkStabberBlock.FACING));
        }
    }

    @Test
    void generationFacesTheOnlyOpenSideOrUpWhenNoneIs() {
        ServerLevel level = TestHost.level();
        for (Direction direction : Direction.values()) {
            // Stone on every side except west leaves west as the only open neighbour.
            if (direction != Direction.WEST) TestHost.place(level, POS.m_121945_(direction), Blocks.STONE);
        }
        BlockState state = ModBlocks.SCULK_STABBER.get().m_49966_();
        assertEquals(Direction.WEST, SculkStabberBlock.getStateForGeneration(level, state, POS).m_61143_(SculkStabberBlock.FACING));
        TestHost.place(level, POS.m_121945_(Direction.WEST), Blocks.STONE);
        // With west closed too, no side is open, so generation falls back to UP.
        assertEquals(Direction.UP, SculkAbsorberBlock.getStateForGeneration(level, state, POS).m_61143_(SculkAbsorberBlock.FACING));
    }

    @Test
    void aFeelerHangingFromTheCeilingWakesSensorsForWhatIsBelowAndDropsWithoutIt() {
        ServerLevel level = TestHost.level();
        // The feeler hangs at y = 4 under the stone, and the sensor is four blocks east at the
        // same height.
        BlockPos ceiling = new BlockPos(0, 5, 0);
        BlockPos feeler = ceiling.m_7495_();
        BlockPos sensor = new BlockPos(4, 4, 0);
        TestHost.place(level, ceiling, Blocks.STONE);
        TestHost.place(level, feeler, ModBlocks.SCULK_FEELER.get());
        TestHost.place(level, sensor, Blocks.f_152500_);
        level.tick();
        assertEquals(0, TestHost.value(level, sensor, SculkSensorBlock.POWER));
        // Nothing is below on the first tick, so the sensor stays at 0. A player spawned at y = 3
        // powers it to 1 and leaves the feeler in place.
        TestHost.spawn(level, EntityType.PLAYER, 0.5, 3, 0.5);
        level.tick();
        assertEquals(1, TestHost.value(level, sensor, SculkSensorBlock.POWER));
        assertSame(ModBlocks.SCULK_FEELER.get(), level.m_8055_(feeler).m_60734_());
        // Removing the ceiling must remove both the feeler's block entity and the block itself.
        level.m_7731_(ceiling, Blocks.f_50016_.m_49966_(), 3);
        assertNull(level.getBlockEntity(feeler));
        assertEquals(Blocks.f_50016_, level.m_8055_(feeler).m_60734_());
    }

    @Test
    void theLurerSendsAttackableMobsWithinTenThroughItself() {
        ServerLevel level = TestHost.level();
        TestHost.place(level, POS, ModBlocks.SCULK_LURER.get());
        // The near zombie is 8 east of the lurer centre, the diagonal one is offset (2, 2, 1), the
        // far one is 12 south (beyond reach), and the warden is 5 away but must be ignored.
        Mob near = TestHost.spawn(level, EntityType.ZOMBIE, 8.5, 0.5, 0.5);
        Mob diagonal = TestHost.spawn(level, EntityType.ZOMBIE, 2.5, 2.5, 1.5);
        Mob far = TestHost.spawn(level, EntityType.ZOMBIE, 0.5, 0.5, 12.5);
        Mob warden = TestHost.spawn(level, EntityType.f_217015_, 0.5, 0.5, 5.5);
        level.tick();
        // An axis-aligned offset keeps its length; any other is normalised.
        assertEquals(new Vec3(-8, 0, 0), near.m_21573_().getTarget());
        // (2, 2, 1) has length 3, so the expected target is (-2/3, -2/3, -1/3), the negated unit
        // offset.
        Vec3 unit = new Vec3(2, 2, 1).m_82541_();
        assertEquals(new Vec3(-unit.f_82479_, -unit.f_82480_, -unit.f_82481_), diagonal.m_21573_().getTarget());
        assertNull(far.m_21573_().getTarget());
        assertNull(warden.m_21573_().getTarget());
    }
}
