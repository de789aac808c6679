/*
 * Checks the sculk attack block. When idle, it hurts a living entity that steps on it and applies
 * or strengthens the mod's sculk effect. It then counts ANIMATION_STATE up and back to zero, and
 * hits again as it resets. Wardens, saprophytes, invulnerable entities and client levels are left
 * alone. A hit also powers vanilla sculk sensors within a fixed box around the block. Each case
 * uses a fresh TestHost level and reads health, damage source, effects and block state after each
 * tick.
 */
package com.dallerel.sculkybits.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dallerel.sculkybits.TestHost;
import com.dallerel.sculkybits.block.custom.SculkAttackBlock;
import com.dallerel.sculkybits.effect.ModEffects;
import com.dallerel.sculkybits.entity.ModEntityTypes;
import com.dallerel.sculkybits.util.ModDamageSource;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SculkSensorBlock;

import org.junit.jupiter.api.Test;

class SculkAttackBlockTest {
    private static final BlockPos POS = new BlockPos(0, 0, 0);

    @Test
    void steppingOnTheIdleBlockHurtsGivesSculkAndRunsTheAnimationBackToZero() {
        ServerLevel level = TestHost.level();
        TestHost.place(level, POS, ModBlocks.SCULK_ATTACK.get());
        LivingEntity zombie = TestHost.spawn(level, EntityType.ZOMBIE, 0.5, 1, 0.5);
        level.tick();
        assertEquals(10, zombie.getHealth());
        assertSame(ModDamageSource.SCULK_ATTACK, zombie.getLastDamageSource());
        MobEffectInstance effect = zombie.m_21124_(ModEffects.SCULK.get());
        assertEquals(200, effect.m_19557_());
        assertEquals(1, effect.m_19564_());
        // On ticks 2 to 20 the animation reads 1 to 19 and no further damage is done.
        for (int step = 1; step <= 19; step++) {
            level.tick();
            assertEquals(step, TestHost.value(level, POS, SculkAttackBlock.ANIMATION_STATE));
            assertEquals(10, zombie.getHealth());
        }
        // On the twentieth tick after the hit, the animation wraps to 0 and a second hit on the
        // same tick brings health to 0.
        level.tick();
        assertEquals(0, TestHost.value(level, POS, SculkAttackBlock.ANIMATION_STATE));
        assertEquals(0, zombie.getHealth());
    }

    @Test
    void aRepeatHitShortensTheEffectBy40AndRaisesItsAmplifierUpToTwo() {
        // Each pair is (m_19557_ value, m_19564_ value) before the hit. Traced: {100,0} gives 59
        // and 1; {150,1} gives 109 and 2; {30,2} gives max(1, -11) = 1 and stays at 2, the cap.
        int[][] before = {{100, 0}, {150, 1}, {30, 2}};
        for (int[] effect : before) {
            ServerLevel level = TestHost.level();
            TestHost.place(level, POS, ModBlocks.SCULK_ATTACK.get());
            LivingEntity zombie = TestHost.spawn(level, EntityType.ZOMBIE, 0.5, 1, 0.5);
            zombie.m_7292_(new MobEffectInstance(ModEffects.SCULK.get(), effect[0], effect[1]));
            level.tick();
            MobEffectInstance after = zombie.m_21124_(ModEffects.SCULK.get());
            // The effect has ticked once before the step.
            assertEquals(Math.max(1, effect[0] - 1 - 40), after.m_19557_());
            assertEquals(Math.min(2, effect[1] + 1), after.m_19564_());
        }
    }

    @Test
    void wardensSaprophytesInvulnerablesAndClientLevelsAreSkipped() {
        ServerLevel level = TestHost.level();
        TestHost.place(level, POS, ModBlocks.SCULK_ATTACK.get());
        // The blocks are four apart, so each of the three entities stands on its own block.
        TestHost.place(level, new BlockPos(4, 0, 0), ModBlocks.SCULK_ATTACK.get());
        TestHost.place(level, new BlockPos(8, 0, 0), ModBlocks.SCULK_ATTACK.get());
        LivingEntity warden = TestHost.spawn(level, EntityType.f_217015_, 0.5, 1, 0.5);
        LivingEntity saprophyte = TestHost.spawn(level, ModEntityTypes.SCULK_SAPROPHYTE.get(), 4.5, 1, 0.5);
        LivingEntity invulnerable = TestHost.spawn(level, EntityType.ZOMBIE, 8.5, 1, 0.5);
        invulnerable.setInvulnerable(true);
        level.tick();
        assertEquals(20, warden.getHealth());
        assertEquals(20, saprophyte.getHealth());
        assertEquals(20, invulnerable.getHealth());
        // The warden's block never starts animating, so the skip happens before the animation
        // begins.
        assertEquals(0, TestHost.value(level, POS, SculkAttackBlock.ANIMATION_STATE));

        // On a client-side level the same zombie is neither hurt nor given the effect.
        Level client = new Level(true);
        TestHost.place(client, POS, ModBlocks.SCULK_ATTACK.get());
        LivingEntity zombie = TestHost.spawn(client, EntityType.ZOMBIE, 0.5, 1, 0.5);
        client.tick();
        assertEquals(20, zombie.getHealth());
        assertNull(zombie.m_21124_(ModEffects.SCULK.get()));
    }

    @Test
    void aHitActivatesSensorsFromFiveBelowToFourAboveOnEachAxis() {
        // The box runs from -5 to +4 on every axis. The opposite corners both light up, while x =
        // 5 stays at power 0.
        ServerLevel level = TestHost.level();
        TestHost.place(level, POS, ModBlocks.SCULK_ATTACK.get());
        BlockPos lowest = new BlockPos(-5, -5, -5);
        BlockPos highest = new BlockPos(4, 4, 4);
        BlockPos outside = new BlockPos(5, 0, 0);
        for (BlockPos sensor : new BlockPos[]{lowest, highest, outside}) TestHost.place(level, sensor, Blocks.f_152500_);
        TestHost.spawn(level, EntityType.ZOMBIE, 0.5, 1, 0.5);
        level.tick();
        assertEquals(1, TestHost.value(level, lowest, SculkSensorBlock.POWER));
        assertEquals(1, TestHost.value(level, highest, SculkSensorBlock.POWER));
        assertEquals(0, TestHost.value(level, outside, SculkSensorBlock.POWER));
    }
}
