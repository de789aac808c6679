/*
 * Checks how the mod's sculk shrieker reacts in a TestHost level. In the first case a player steps
 * on a nearby sculk attack block, and the shrieker must hand two effects to players within reach.
 * In the second case the shrieker's block entity must tick on a server level but get no ticker on
 * a client level. Each case builds its own level, places blocks, spawns players, ticks, and then
 * reads effects or block entity state.
 */
package com.dallerel.sculkybits.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dallerel.sculkybits.TestHost;
import com.dallerel.sculkybits.effect.ModEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SculkShriekerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class ModSculkShriekerTest {
    /**
     * Centre is (3.5, 0.5, 0.5), which is the point the player distances below are measured from.
     */
    private static final BlockPos SHRIEKER = new BlockPos(3, 0, 0);

    @Test
    void aSculkAttackNearbyMakesItGivePlayersWithin40DarknessAndSculk() {
        ServerLevel level = TestHost.level();
        TestHost.place(level, SHRIEKER, ModBlocks.SCULK_SHRIEKER.get());
        TestHost.place(level, new BlockPos(0, 0, 0), ModBlocks.SCULK_ATTACK.get());
        // Along z this player is exactly 40 from the shrieker centre (40.5 - 0.5), and the next
        // one is 41, so the cutoff lies between 40 and 41.
        ServerPlayer near = TestHost.spawn(level, EntityType.PLAYER, 3.5, 0.5, 40.5);
        ServerPlayer far = TestHost.spawn(level, EntityType.PLAYER, 3.5, 0.5, 41.5);
        // This player stands on the attack block at the origin, and its hit is what sets the
        // shrieker off.
        TestHost.spawn(level, EntityType.PLAYER, 0.5, 1, 0.5);
        level.tick();
        // Each effect must reach the near player with 200 from m_19557_ and 0 from m_19564_, and
        // must not reach the far one.
        for (MobEffect effect : new MobEffect[]{MobEffects.f_216964_, ModEffects.SCULK.get()}) {
            MobEffectInstance instance = near.m_21124_(effect);
            assertEquals(200, instance.m_19557_());
            assertEquals(0, instance.m_19564_());
            assertNull(far.m_21124_(effect));
        }
    }

    @Test
    void itsListenerTicksOnTheServerOnly() {
        ServerLevel level = TestHost.level();
        TestHost.place(level, SHRIEKER, ModBlocks.SCULK_SHRIEKER.get());
        TestHost.place(level, new BlockPos(0, 0, 0), Blocks.STONE);
        ServerPlayer player = TestHost.spawn(level, EntityType.PLAYER, 0.5, 1, 0.5);
        // Five ticks with a player on plain stone next to the shrieker still produce exactly one
        // shriek, checked on the block entity's shrieks field.
        TestHost.tick(level, 5);
        SculkShriekerBlockEntity shrieker = level.m_141902_(SHRIEKER, BlockEntityType.f_222759_).orElseThrow();
        assertEquals(1, shrieker.shrieks);
        assertTrue(player.m_21023_(MobEffects.f_216964_));

        // A Level built with true is the client-side case, and there m_142354_ must give no ticker
        // while the server level gives one.
        Level client = new Level(true);
        TestHost.place(client, SHRIEKER, ModBlocks.SCULK_SHRIEKER.get());
        BlockState state = client.m_8055_(SHRIEKER);
        EntityBlock block = (EntityBlock) state.m_60734_();
        assertNull(block.m_142354_(client, state, BlockEntityType.f_222759_));
        assertNotNull(block.m_142354_(level, state, BlockEntityType.f_222759_));
    }
}
