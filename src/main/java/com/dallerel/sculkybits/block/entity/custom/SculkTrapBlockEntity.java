/*
 * Block entity of the trap block. Its ticker matches the lurker's but uses the trap's own
 * animation property.
 */
package com.dallerel.sculkybits.block.entity.custom;

import com.dallerel.sculkybits.block.custom.SculkTrapBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class SculkTrapBlockEntity extends BlockEntity {
    public SculkTrapBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.SCULK_TRAP.get(), pos, blockState);
    }

    /**
     * Snaps at what stands on the trap.
     */
    public static void tick(Level level, BlockPos pos, BlockState blockState, SculkTrapBlockEntity blockEntity) {
        // The box covers the block above pos, as the lurker's does. Only the animation property
        // differs.
        SculkAttacker.tick(level, pos, blockState, SculkTrapBlock.ANIMATION_STATE, new AABB(pos.m_7494_()));
    }
}
