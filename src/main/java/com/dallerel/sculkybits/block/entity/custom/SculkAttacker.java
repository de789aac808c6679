package com.dallerel.sculkybits.block.entity.custom;

import com.dallerel.sculkybits.block.custom.SculkAttackBlock;
import com.dallerel.sculkybits.util.ModDamageSource;
import com.dallerel.sculkybits.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Shared code of the sculk blocks whose block entities strike what comes into the space they face,
 * in the way SculkAttackBlock strikes what steps on it.
 */
public class SculkAttacker {
    /**
     * The living entities inside the shape once it is moved to the given point.
     */
    public static List<LivingEntity> getAttackEntities(Level level, VoxelShape shape, Vec3 pos) {
        List<LivingEntity> entities = new ArrayList<>();
        for (Entity entity : level.m_142646_().m_142273_()) {
            if (entity instanceof LivingEntity livingEntity && shape.m_83299_().stream().anyMatch(box -> box.m_82383_(pos).m_82390_(entity.m_20318_(1.0F)))) entities.add(livingEntity);
        }
        return entities;
    }

    // The entities in the box that a sculk block may strike
    public static List<Entity> getTargets(ServerLevel level, AABB box) {
        return Utils.getNearbyEntities(level, box, e -> Utils.entityIsDamageable(e) && SculkAttackBlock.testAttackable(e));
    }

    // A strike lands only while the animation is idle at 0, and starts the animation.
    public static void strike(Level level, BlockPos pos, BlockState blockState, IntegerProperty animationState, LivingEntity livingEntity) {
        if (blockState.m_61143_(animationState) != 0) return;
        livingEntity.f_19802_ = 0;
        livingEntity.m_6469_(ModDamageSource.SCULK_ATTACK, 10f);
        level.m_7731_(pos, blockState.m_61124_(animationState, 1), 3);
    }

    /**
     * Runs a started animation one step a tick through the property's range and back to 0. Returns
     * whether it was running, so that no strike lands on the tick it ends.
     */
    public static boolean animate(Level level, BlockPos pos, BlockState blockState, IntegerProperty animationState) {
        int step = blockState.m_61143_(animationState);
        if (step == 0) return false;
        level.m_7731_(pos, blockState.m_61124_(animationState, step >= Collections.max(animationState.m_6908_()) ? 0 : step + 1), 3);
        return true;
    }

    // The ticker of a striking block: on the server, strikes what is in the box once the animation is idle.
    public static void tick(Level level, BlockPos pos, BlockState blockState, IntegerProperty animationState, AABB box) {
        if (!(level instanceof ServerLevel serverLevel) || level.f_46443_ || animate(level, pos, blockState, animationState)) return;
        for (Entity entity : getTargets(serverLevel, box)) {
            if (entity instanceof LivingEntity living) strike(level, pos, blockState, animationState, living);
        }
    }
}
