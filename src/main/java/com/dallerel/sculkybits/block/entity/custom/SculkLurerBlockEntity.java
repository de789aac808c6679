/*
 * Server-side tick for the lurer block that scans every entity from
 * serverLevel.m_142646_().m_142273_(). Entities within 10 of the block centre that are
 * PathfinderMob and pass SculkAttackBlock.testAttackable are kept. Each kept mob gets a point
 * computed from its offset to the block, passed through m_21573_().m_26519_.
 */
package com.dallerel.sculkybits.block.entity.custom;

import com.dallerel.sculkybits.block.custom.SculkAttackBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;
import com.dallerel.sculkybits.util.Utils;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class SculkLurerBlockEntity extends BlockEntity {
    public SculkLurerBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.SCULK_LURER.get(), pos, blockState);
    }

    public static void tick(Level level, BlockPos pos, BlockState blockState, SculkLurerBlockEntity blockEntity) {
        if (level.f_46443_) return;
        if (!(level instanceof ServerLevel serverLevel)) return;
        for (Entity entity : serverLevel.m_142646_().m_142273_()) {
            // Block centre, e.g. pos (0,64,0) gives (0.5,64.5,0.5).
            Vec3 vecPos = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
            Vec3 entityLoc = entity.m_20318_(1.0F);
            // The test is strictly greater than 10, so an entity at exactly 10 is still handled.
            if (Utils.distance(vecPos, entityLoc) > 10.0F) continue;
            if (entity instanceof PathfinderMob mob && SculkAttackBlock.testAttackable(entity)) {
                Vec3 offset = entityLoc.m_82546_(vecPos);
                // Normalised only when all three components are nonzero: centre (0.5,64.5,0.5) and
                // entity (3.5,64.5,4.5) give (3,0,4), kept unscaled because y is 0.
                if (offset.f_82479_ != 0.0 && offset.f_82480_ != 0.0 && offset.f_82481_ != 0.0) offset = offset.m_82541_();
                // The offset is subtracted from the block's integer corner, not vecPos, so the
                // (3,0,4) example yields (-3,64,-4).
                mob.m_21573_().m_26519_(pos.m_123341_() - offset.f_82479_, pos.m_123342_() - offset.f_82480_, pos.m_123343_() - offset.f_82481_, 1.0);
            }
        }
    }
}
