/*
 * Block entity of the feeler block. It works only on the server. Each tick it gathers the
 * damageable, attackable entities in the block space below and wakes nearby sculk once for each of
 * them.
 */
package com.dallerel.sculkybits.block.entity.custom;

import com.dallerel.sculkybits.block.custom.SculkAttackBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class SculkFeelerBlockEntity extends BlockEntity {
    public SculkFeelerBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.SCULK_FEELER.get(), pos, blockState);
    }

    /**
     * Every tick, what the feeler feels in the space below it wakes the sculk around.
     */
    public static void tick(Level level, BlockPos pos, BlockState blockState, SculkFeelerBlockEntity blockEntity) {
        if (level.f_46443_) return;
        // The cast supplies the ServerLevel that getTargets requires. Any other Level stops here.
        if (!(level instanceof ServerLevel serverLevel)) return;
        for (Entity entity : SculkAttacker.getTargets(serverLevel, new AABB(pos.m_7495_()))) {
            // Unlike SculkAttacker.tick there is no animation gate. An entity that stays below
            // triggers this on every tick, and two entities trigger it twice.
            SculkAttackBlock.activateSculk(level, pos, 5, entity);
        }
    }
}
