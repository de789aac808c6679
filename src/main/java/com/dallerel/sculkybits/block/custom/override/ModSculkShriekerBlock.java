/*
 * Swaps in ModSculkShriekerBlockEntity as this shrieker's block entity and, on the server only,
 * ticks that entity's vibration listener so it can pick up vibrations. The ticker is built against
 * the type registered as ModBlockEntities.SCULK_SHRIEKER, so the block entity this block creates
 * and the type the ticker expects must stay the same class.
 */
package com.dallerel.sculkybits.block.custom.override;

import com.dallerel.sculkybits.block.entity.ModBlockEntities;
import com.dallerel.sculkybits.block.entity.override.ModSculkShriekerBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.SculkShriekerBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class ModSculkShriekerBlock extends SculkShriekerBlock {
    public ModSculkShriekerBlock(BlockBehaviour.@NotNull Properties properties) {
        super(properties);
    }

    /**
     * Each placed block gets the mod's entity instead of the parent's, which is what lets that
     * entity's shriek override run at all.
     */
    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return new ModSculkShriekerBlockEntity(pPos, pState);
    }

    /**
     * A ticker is returned only when the registered type matches T, and null on the client means
     * nothing ticks there.
     */
    @Override
    public @Nullable <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level pLevel, @NotNull BlockState pState, @NotNull BlockEntityType<T> pBlockEntityType) {
        // Only tick the vibration listener on the server side
        return !pLevel.f_46443_ ? BaseEntityBlock.m_152132_(pBlockEntityType, ModBlockEntities.SCULK_SHRIEKER.get(), (level, pos, state, blockEntity) -> blockEntity.m_222879_().m_157898_(level)) : null;
    }
}
