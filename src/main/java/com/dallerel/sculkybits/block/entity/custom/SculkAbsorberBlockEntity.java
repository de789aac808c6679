/*
 * Server-side tick for the absorber block. Each tick first runs SculkAttacker.animate, and only
 * when that returns false does it search the box from SculkAbsorberBlock.attackBox. That box is
 * built from the position and the block's DirectionalBlock.f_52588_ value. Each damageable,
 * attackable living entity found is passed to the block's absorb method.
 */
package com.dallerel.sculkybits.block.entity.custom;

import com.dallerel.sculkybits.block.custom.SculkAbsorberBlock;
import com.dallerel.sculkybits.block.custom.SculkAttackBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;
import com.dallerel.sculkybits.util.Utils;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.SculkSpreader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class SculkAbsorberBlockEntity extends BlockEntity {
    /**
     * Each block entity holds its own SculkSpreader from SculkSpreader.m_222254_(); tick never
     * reads it.
     */
    public final SculkSpreader sculkSpreader = SculkSpreader.m_222254_();

    public SculkAbsorberBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.SCULK_ABSORBER.get(), pos, blockState);
    }

    public static void tick(Level level, BlockPos pos, BlockState blockState, SculkAbsorberBlockEntity blockEntity) {
        if (level.f_46443_) return;
        // The pattern match yields the ServerLevel that Utils.getNearbyEntities requires, so
        // non-server levels stop here.
        if (!(level instanceof ServerLevel serverLevel)) return;
        // A true result from animate ends the tick before any box is built or entity searched.
        if (SculkAttacker.animate(level, pos, blockState, SculkAbsorberBlock.ANIMATION_STATE)) return;
        AABB boundingBox = SculkAbsorberBlock.attackBox(pos, blockState.m_61143_(DirectionalBlock.f_52588_));
        // The filter keeps only entities that both Utils.entityIsDamageable and
        // SculkAttackBlock.testAttackable accept; the loop then skips any that are not
        // LivingEntity.
        for (Entity entity : Utils.getNearbyEntities(serverLevel, boundingBox, e -> Utils.entityIsDamageable(e) && SculkAttackBlock.testAttackable(e))) {
            // The cast assumes this entity ticks only for a SculkAbsorberBlock; any other block
            // here would throw ClassCastException.
            if (entity instanceof LivingEntity living) ((SculkAbsorberBlock) blockState.m_60734_()).absorb(level, pos, blockState, living);
        }
    }
}
