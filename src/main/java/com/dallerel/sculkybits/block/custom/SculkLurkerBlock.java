/*
 * Defines a sculk block with a block entity whose only added state is a five-value ANIMATION_STATE
 * next to the supertype's IS_NATURAL. It has no placement, shape or rotation logic of its own.
 * Each block gets a SculkLurkerBlockEntity, and the ticker forwards every tick to that class's
 * static tick.
 */
package com.dallerel.sculkybits.block.custom;

import com.dallerel.sculkybits.block.custom.override.ModSculkEntityBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;
import com.dallerel.sculkybits.block.entity.custom.SculkLurkerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SculkLurkerBlock extends ModSculkEntityBlock {
    /**
     * Five values, 0 through 4, starting at 0 in the default state.
     */
    public static final IntegerProperty ANIMATION_STATE = IntegerProperty.m_61631_("animation_state", 0, 4);

    public SculkLurkerBlock(BlockBehaviour.Properties properties) {
        // A constant 3, the same supertype argument the jaw passes.
        super(properties, ConstantInt.m_146483_(3));
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ANIMATION_STATE, 0).m_61124_(IS_NATURAL, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The supertype call must come first so that IS_NATURAL exists when the constructor sets
        // it to false.
        super.m_7926_(builder);
        builder.m_61104_(ANIMATION_STATE);
    }

    @SuppressWarnings("deprecation")
    @NotNull
    @Override
    public RenderShape m_7514_(@NotNull BlockState state) {
        // Returns MODEL for every state, so the block's model is drawn.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState blockState) {
        return new SculkLurkerBlockEntity(pos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState blockState, @NotNull BlockEntityType<T> blockEntityType) {
        // The ticker exists only for the SCULK_LURKER type.
        return m_152132_(blockEntityType, ModBlockEntities.SCULK_LURKER.get(), (l, blockPos, s, blockEntity) -> SculkLurkerBlockEntity.tick(l, blockPos, s, blockEntity));
    }
}
