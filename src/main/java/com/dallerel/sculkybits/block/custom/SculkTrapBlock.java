/*
 * Sculk trap block: a block with a block entity whose state has an animation counter from 0 to 3
 * beside the inherited IS_NATURAL flag, and no facing. Each placed trap creates a
 * SculkTrapBlockEntity, whose ticks go through SculkTrapBlockEntity.tick. Breaking it without silk
 * touch gives a constant 3 experience.
 */
package com.dallerel.sculkybits.block.custom;

import com.dallerel.sculkybits.block.custom.override.ModSculkEntityBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;
import com.dallerel.sculkybits.block.entity.custom.SculkTrapBlockEntity;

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

public class SculkTrapBlock extends ModSculkEntityBlock {
    /**
     * Four animation steps, 0 through 3. This is a separate property object from the stabber's,
     * even though both share the name.
     */
    public static final IntegerProperty ANIMATION_STATE = IntegerProperty.m_61631_("animation_state", 0, 3);

    public SculkTrapBlock(BlockBehaviour.Properties properties) {
        // Experience is fixed at 3, so getExpDrop returns 3 when silk touch is 0. This super
        // constructor leaves the default state unset.
        super(properties, ConstantInt.m_146483_(3));
        // The default state is set here because the super constructor used above does not set one:
        // animation 0, not natural.
        m_49959_(f_49792_.m_61090_().m_61124_(ANIMATION_STATE, 0).m_61124_(IS_NATURAL, false));
    }

    protected void m_7926_(@NotNull StateDefinition.Builder<Block, BlockState> builder) {
        // super adds IS_NATURAL, which the default state in the constructor needs.
        super.m_7926_(builder);
        builder.m_61104_(ANIMATION_STATE);
    }

    @NotNull
    @Override
    public RenderShape m_7514_(@NotNull BlockState pState) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        // Each placed trap gets a new block entity bound to its own position and state.
        return new SculkTrapBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level pLevel, @NotNull BlockState pState, @NotNull BlockEntityType<T> pBlockEntityType) {
        // Same ticker wiring as the stabber, matched against SCULK_TRAP and forwarding to
        // SculkTrapBlockEntity.tick.
        return m_152132_(pBlockEntityType, ModBlockEntities.SCULK_TRAP.get(), (pLevel1, pPos, pState1, pTile) -> SculkTrapBlockEntity.tick(pLevel1, pPos, pState1, pTile));
    }
}
