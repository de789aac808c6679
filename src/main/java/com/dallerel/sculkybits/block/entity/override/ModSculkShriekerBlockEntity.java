/*
 * Extends the vanilla shrieker entity so that each shriek, after the parent's own handling, also
 * gives players nearby two effects: MobEffects.f_216964_ and the mod's SCULK effect.
 * applyEffectAround builds one 200-tick, amplifier-0 instance per effect and passes each to
 * Utils.addEffectToPlayersAround.
 */
package com.dallerel.sculkybits.block.entity.override;

import com.dallerel.sculkybits.effect.ModEffects;
import com.dallerel.sculkybits.util.Utils;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.SculkShriekerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModSculkShriekerBlockEntity extends SculkShriekerBlockEntity {
    public ModSculkShriekerBlockEntity(BlockPos pos, BlockState blockState) {
        super(pos, blockState);
    }

    @Override
    public void m_222841_(@NotNull ServerLevel level, @Nullable ServerPlayer player) {
        super.m_222841_(level, player);
        // The effects are centred on the point Vec3.m_82512_ gives for m_58899_(), use a range of
        // 40, and exclude no entity since ignoredEntity is null.
        applyEffectAround(level, Vec3.m_82512_(m_58899_()), null, 40, MobEffects.f_216964_, ModEffects.SCULK.get());
    }

    public void applyEffectAround(ServerLevel level, Vec3 pos, @Nullable Entity ignoredEntity, int range, MobEffect ... mobEffects) {
        for (MobEffect mobEffect : mobEffects) {
            // Amplifier 0 is level I, the two false flags make the effect non-ambient and hide its
            // particles, and 200 ticks is 10 seconds at 20 ticks per second. An empty effect list
            // applies nothing.
            MobEffectInstance mobeffectinstance = new MobEffectInstance(mobEffect, 200, 0, false, false);
            Utils.addEffectToPlayersAround(level, ignoredEntity, pos, range, mobeffectinstance, true, false, true);
        }
    }
}
