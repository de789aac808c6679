/*
 * Block entity of the lurker block. Its ticker sends every tick to SculkAttacker.tick with the
 * lurker's animation property and the block space above it.
 */
package com.dallerel.sculkybits.block.entity.custom;

import com.dallerel.sculkybits.block.custom.SculkLurkerBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class SculkLurkerBlockEntity extends BlockEntity {
    public SculkLurkerBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.SCULK_LURKER.get(), pos, blockState);
    }

    /**
     * Strikes what stands on the lurker.
     */
    public static void tick(Level level, BlockPos pos, BlockState blockState, SculkLurkerBlockEntity blockEntity) {
        // The box covers the one block above pos, so only entities standing on the lurker are
        // struck.
        SculkAttacker.tick(level, pos, blockState, SculkLurkerBlock.ANIMATION_STATE, new AABB(pos.m_7494_()));
    }
}
