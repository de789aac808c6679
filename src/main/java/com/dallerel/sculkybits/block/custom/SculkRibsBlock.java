/*
 * Defines a waterloggable block without a block entity, with a horizontal FACING and a fixed low
 * SHAPE. Placement sets both properties from the context, the rotate and mirror hooks change only
 * FACING, and the neighbor-update and fluid-state hooks keep water in place while WATERLOGGED is
 * true.
 */
package com.dallerel.sculkybits.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class SculkRibsBlock extends Block implements SimpleWaterloggedBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Inset to 1 through 15 on the first and third axes and 0 to 5 on the second, and every state
     * uses it.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(1, 0, 1, 15, 5, 15);

    public SculkRibsBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A block made without a placement context starts dry and facing north.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false).m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // There is no supertype call; these two properties are the block's whole state, and both
        // must be registered for the constructor's default state to work.
        builder.m_61104_(WATERLOGGED, FACING);
    }

    @SuppressWarnings("deprecation")
    @NotNull
    @Override
    public VoxelShape m_5940_(@NotNull BlockState blockState, @NotNull BlockGetter blockGetter, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        return SHAPE;
    }

    @SuppressWarnings("deprecation")
    @Override
    public @NotNull BlockState m_7417_(BlockState state, @NotNull Direction direction, @NotNull BlockState neighborState, @NotNull LevelAccessor levelAccessor, @NotNull BlockPos pos, @NotNull BlockPos neighborPos) {
        // This is the same water handling as the lurer: m_186469_ is called for f_76193_ at this
        // position on every neighbor change while WATERLOGGED is true, before the supertype's
        // result is returned.
        if (state.m_61143_(WATERLOGGED)) {
            levelAccessor.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(levelAccessor));
        }

        return super.m_7417_(state, direction, neighborState, levelAccessor, pos, neighborPos);
    }

    @SuppressWarnings("deprecation")
    @NotNull
    @Override
    public FluidState m_5888_(BlockState blockState) {
        // Water is reported only while WATERLOGGED is true; a dry block gets the supertype's fluid
        // state.
        return blockState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(blockState);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Combines the lurer's water check with the jaw's facing rule, so a block placed into
        // f_76193_ starts waterlogged and takes its FACING from m_8125_ passed through m_122424_.
        return this.m_49966_().m_61124_(WATERLOGGED, context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_).m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @NotNull
    @Override
    public BlockState m_6843_(BlockState blockState, Rotation rotation) {
        return blockState.m_61124_(FACING, rotation.m_55954_(blockState.m_61143_(FACING)));
    }

    @SuppressWarnings("deprecation")
    @NotNull
    @Override
    public BlockState m_6943_(BlockState blockState, Mirror mirror) {
        // Mirroring becomes a Rotation picked from the current FACING and goes through m_60717_,
        // which ends in m_6843_ above.
        return blockState.m_60717_(mirror.m_54846_(blockState.m_61143_(FACING)));
    }
}
