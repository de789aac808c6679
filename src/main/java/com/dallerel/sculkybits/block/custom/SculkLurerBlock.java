/*
 * Defines a low, waterloggable sculk block with a block entity whose state holds WATERLOGGED, a
 * seven-value ANIMATION_STATE and the supertype's IS_NATURAL. Placement reads the fluid at the
 * target position. While WATERLOGGED is true, the neighbor-update and fluid-state hooks keep the
 * water behaving as water. The outline is the fixed SHAPE, and each block gets a
 * SculkLurerBlockEntity whose static tick runs through the ticker returned here.
 */
package com.dallerel.sculkybits.block.custom;

import com.dallerel.sculkybits.block.custom.override.ModSculkEntityBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;
import com.dallerel.sculkybits.block.entity.custom.SculkLurerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SculkLurerBlock extends ModSculkEntityBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Seven values, 0 through 6, where the jaw has four and the lurker five.
     */
    public static final IntegerProperty ANIMATION_STATE = IntegerProperty.m_61631_("animation_state", 0, 6);
    /**
     * Spans 0 to 16 on the first and third axes and 0 to 8 on the second, and every state uses it.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 8, 16);

    public SculkLurerBlock(BlockBehaviour.Properties properties) {
        // A constant 7 here, where the jaw and the lurker pass 3.
        super(properties, ConstantInt.m_146483_(7));
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(WATERLOGGED, false).m_61124_(ANIMATION_STATE, 0).m_61124_(IS_NATURAL, false));
    }

    @SuppressWarnings("deprecation")
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // WATERLOGGED is true only when the fluid type at the clicked position is f_76193_;
        // ANIMATION_STATE and IS_NATURAL keep their defaults of 0 and false.
        return this.m_49966_().m_61124_(WATERLOGGED, context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_);
    }

    @SuppressWarnings("deprecation")
    @NotNull
    @Override
    public VoxelShape m_5940_(@NotNull BlockState blockState, @NotNull BlockGetter blockGetter, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // Ignores the state and the context, so a waterlogged block and every animation state
        // share the same outline.
        return SHAPE;
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // The supertype's properties come first, then WATERLOGGED and ANIMATION_STATE, which gives
        // the three the constructor sets in the default state.
        builder.m_61104_(WATERLOGGED, ANIMATION_STATE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public @NotNull BlockState m_7417_(BlockState blockState, @NotNull Direction direction, @NotNull BlockState neighborState, @NotNull LevelAccessor levelAccessor, @NotNull BlockPos pos, @NotNull BlockPos neighborPos) {
        // On every neighbor change of a waterlogged block, calls m_186469_ for f_76193_ at this
        // position with that fluid's m_6718_ value, then returns the supertype's result unchanged.
        if (blockState.m_61143_(WATERLOGGED)) {
            levelAccessor.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(levelAccessor));
        }

        return super.m_7417_(blockState, direction, neighborState, levelAccessor, pos, neighborPos);
    }

    @SuppressWarnings("deprecation")
    @NotNull
    @Override
    public FluidState m_5888_(BlockState blockState) {
        // While WATERLOGGED is true, reports the f_76193_ state from m_76068_(false), so the level
        // sees water inside the block; otherwise it returns the supertype's fluid state.
        return blockState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(blockState);
    }

    @SuppressWarnings("deprecation")
    @NotNull
    @Override
    public RenderShape m_7514_(@NotNull BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState blockState) {
        return new SculkLurerBlockEntity(pos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState blockState, @NotNull BlockEntityType<T> blockEntityType) {
        // The ticker exists only for the SCULK_LURER type.
        return m_152132_(blockEntityType, ModBlockEntities.SCULK_LURER.get(), (l, blockPos, s, blockEntity) -> SculkLurerBlockEntity.tick(l, blockPos, s, blockEntity));
    }
}
