/*
 * Server-side tick for the stabber block. Each tick first runs SculkAttacker.animate, and stops
 * when that returns true. Otherwise it builds SculkStabberBlock.attackBox from the position and
 * the DirectionalBlock.f_52588_ value. Each damageable, attackable living entity inside is handed
 * to the block's stab method.
 */
package com.dallerel.sculkybits.block.entity.custom;

import com.dallerel.sculkybits.block.custom.SculkAttackBlock;
import com.dallerel.sculkybits.block.custom.SculkStabberBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;
import com.dallerel.sculkybits.util.Utils;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class SculkStabberBlockEntity extends BlockEntity {
    public SculkStabberBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.SCULK_STABBER.get(), pos, blockState);
    }

    public static void tick(Level level, BlockPos pos, BlockState blockState, SculkStabberBlockEntity blockEntity) {
        if (level.f_46443_) return;
        // Non-server levels stop here; the match also supplies the ServerLevel that
        // Utils.getNearbyEntities needs.
        if (!(level instanceof ServerLevel serverLevel)) return;
        // While animate returns true, no entities are searched or stabbed this tick.
        if (SculkAttacker.animate(level, pos, blockState, SculkStabberBlock.ANIMATION_STATE)) return;
        AABB boundingBox = SculkStabberBlock.attackBox(pos, blockState.m_61143_(DirectionalBlock.f_52588_));
        // Entities must pass both Utils.entityIsDamageable and SculkAttackBlock.testAttackable;
        // non-living ones are then skipped.
        for (Entity entity : Utils.getNearbyEntities(serverLevel, boundingBox, e -> Utils.entityIsDamageable(e) && SculkAttackBlock.testAttackable(e))) {
            // The cast assumes the block is a SculkStabberBlock; any other block would throw
            // ClassCastException.
            if (entity instanceof LivingEntity living) ((SculkStabberBlock) blockState.m_60734_()).stab(level, pos, blockState, living);
        }
    }
}
