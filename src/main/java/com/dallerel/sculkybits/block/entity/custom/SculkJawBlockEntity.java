/*
 * Block entity of the jaw block. Its ticker hands all of the work to SculkAttacker.tick, passing
 * the jaw's own animation property and the one block space it faces.
 */
package com.dallerel.sculkybits.block.entity.custom;

import com.dallerel.sculkybits.block.custom.SculkJawBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class SculkJawBlockEntity extends BlockEntity {
    public SculkJawBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.SCULK_JAW.get(), pos, blockState);
    }

    /**
     * Bites what stands in the space the jaw faces.
     */
    public static void tick(Level level, BlockPos pos, BlockState blockState, SculkJawBlockEntity blockEntity) {
        // The box is one block-sized space one step from pos in the direction read from FACING, so
        // turning the jaw moves the box with it.
        SculkAttacker.tick(level, pos, blockState, SculkJawBlock.ANIMATION_STATE, new AABB(pos.m_121945_(blockState.m_61143_(SculkJawBlock.FACING))));
    }
}
