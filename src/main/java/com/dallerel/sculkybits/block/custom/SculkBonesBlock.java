/*
 * Defines a small waterloggable decorative block with a horizontal facing and a fixed low
 * footprint. Placement reads the fluid at the target spot and the placer's horizontal direction,
 * shape updates keep any contained water ticking, and the fluid state reports still water while
 * WATERLOGGED is true.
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

public class SculkBonesBlock extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * In sixteenths of a block: 12 by 12 wide with a 2-pixel margin on each side and 5 high, i.e.
	 * 0.125 to 0.875 horizontally and 0 to 0.3125 vertically.
	 */
	public static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 5, 14);

	public SculkBonesBlock(Properties properties) {
		super(properties);
		m_49959_(f_49792_.m_61090_().m_61124_(WATERLOGGED, false).m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
		pBuilder.m_61104_(WATERLOGGED, FACING);
	}

	@NotNull
	@Override
	public VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
		return SHAPE;
	}

	@NotNull
	@Override
	public BlockState m_7417_(BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pNeighborPos) {
		if (pState.m_61143_(WATERLOGGED)) {
			// Scheduling a water tick whenever a neighbour changes lets the held water spread into
			// newly opened space as a water source would.
			pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
		}

		return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
	}

	@NotNull
	@Override
	public FluidState m_5888_(BlockState pState) {
		// A waterlogged block reports a non-falling source water state, so the fluid system treats
		// it as still water.
		return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext pContext) {
		// Only source water counts: flowing water has a different fluid type, so placing into a
		// current leaves WATERLOGGED false. Facing is opposite the placer's horizontal direction,
		// so the front points back at them.
		return m_49966_().m_61124_(WATERLOGGED, pContext.m_43725_().m_6425_(pContext.m_8083_()).m_76152_() == Fluids.f_76193_).m_61124_(FACING, pContext.m_8125_().m_122424_());
	}

	@NotNull
	@Override
	public BlockState m_6843_(BlockState pState, Rotation pRotation) {
		return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
	}

	@NotNull
	@Override
	public BlockState m_6943_(BlockState pState, Mirror pMirror) {
		// The mirror becomes the rotation for the current facing, e.g. FRONT_BACK turns EAST into
		// WEST, and WATERLOGGED is left as it was.
		return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
	}
}
