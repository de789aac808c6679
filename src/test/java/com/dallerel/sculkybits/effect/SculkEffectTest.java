/*
 * Tests the mod's sculk effect at amplifiers 0 to 2. A zombie given the effect for three ticks
 * keeps 20 health through two ticks. On the third tick it loses 5 × (1 + amplifier / 2) to
 * ModDamageSource.SCULK and no longer has the effect. The second test expects no damage after one
 * tick of a one-tick effect, both for an f_217015_ entity on a ServerLevel and for a zombie in a
 * Level built with true.
 */
package com.dallerel.sculkybits.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dallerel.sculkybits.TestHost;
import com.dallerel.sculkybits.util.ModDamageSource;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class SculkEffectTest {
    @Test
    void onItsLastTickItHurtsFiveTimesOnePlusHalfTheAmplifier() {
        for (int amplifier = 0; amplifier <= 2; amplifier++) {
            ServerLevel level = TestHost.level();
            LivingEntity zombie = TestHost.spawn(level, EntityType.ZOMBIE, 0, 0, 0);
            zombie.m_7292_(new MobEffectInstance(ModEffects.SCULK.get(), 3, amplifier));
            TestHost.tick(level, 2);
            assertEquals(20, zombie.getHealth());
            level.tick();
            // Amplifiers 0, 1 and 2 give 15, 12.5 and 10; dividing by 2f keeps the half that int
            // division would drop.
            assertEquals(20 - 5 * (1 + amplifier / 2f), zombie.getHealth());
            assertSame(ModDamageSource.SCULK, zombie.getLastDamageSource());
            assertFalse(zombie.m_21023_(ModEffects.SCULK.get()));
        }
    }

    @Test
    void itHurtsNeitherWardensNorOnTheClient() {
        ServerLevel level = TestHost.level();
        LivingEntity warden = TestHost.spawn(level, EntityType.f_217015_, 0, 0, 0);
        warden.m_7292_(new MobEffectInstance(ModEffects.SCULK.get(), 1, 0));
        level.tick();
        assertEquals(20, warden.getHealth());

        Level client = new Level(true);
        LivingEntity zombie = TestHost.spawn(client, EntityType.ZOMBIE, 0, 0, 0);
        zombie.m_7292_(new MobEffectInstance(ModEffects.SCULK.get(), 1, 0));
        client.tick();
        assertEquals(20, zombie.getHealth());
    }
}
