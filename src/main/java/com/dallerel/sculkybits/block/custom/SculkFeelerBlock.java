/*
 * Defines a ceiling-mounted, waterloggable sculk block backed by SculkFeelerBlockEntity, which it
 * creates and ticks and which is drawn as an animated entity rather than a static model. Survival
 * depends on the block above, and the shape update removes the feeler once that support is gone.
 * Experience drop is a constant 5, and hand-placed feelers start with IS_NATURAL false.
 */
package com.dallerel.sculkybits.block.custom;

import com.dallerel.sculkybits.block.custom.override.ModSculkEntityBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;
import com.dallerel.sculkybits.block.entity.custom.SculkFeelerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SculkFeelerBlock extends ModSculkEntityBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	/**
	 * Fills only the top 4 sixteenths of the cell, y 12 to 16, so the block hangs from the
	 * ceiling.
	 */
	public static final VoxelShape SHAPE = Block.m_49796_(0, 12, 0, 16, 16, 16);

	public SculkFeelerBlock(Properties properties) {
		super(properties, ConstantInt.m_146483_(5));
		// Both WATERLOGGED and the inherited IS_NATURAL can be set because m_7926_ registers the
		// superclass properties before adding WATERLOGGED.
		m_49959_(m_49965_().m_61090_().m_61124_(WATERLOGGED, false).m_61124_(IS_NATURAL, false));
	}

	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext pContext) {
		// Waterlogged only when the clicked spot holds source water; flowing water has another
		// fluid type and does not match.
		return m_49966_().m_61124_(WATERLOGGED, pContext.m_43725_().m_6425_(pContext.m_8083_()).m_76152_() == Fluids.f_76193_);
	}

	@NotNull
	@Override
	public VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
		return SHAPE;
	}

	@Override
	protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
		super.m_7926_(pBuilder);
		pBuilder.m_61104_(WATERLOGGED);
	}

	@Override
	public boolean m_7898_(@NotNull BlockState pState, @NotNull LevelReader pLevel, BlockPos pPos) {
		// Survives only while the block directly above can support a centre attachment on its
		// bottom face.
		return Block.m_49863_(pLevel, pPos.m_7494_(), Direction.DOWN);
	}

	@NotNull
	@Override
	public BlockState m_7417_(BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pNeighborPos) {
		if (pState.m_61143_(WATERLOGGED)) {
			pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
		}

		// Survival is re-checked only for updates from above; if it fails the feeler turns to air,
		// so breaking the support removes it, while updates from other sides fall through to the
		// default handling.
		return pDirection == Direction.UP && !pState.m_60710_(pLevel, pCurrentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
	}

	@NotNull
	@Override
	public FluidState m_5888_(BlockState pState) {
		return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
	}

	@NotNull
	@Override
	public RenderShape m_7514_(@NotNull BlockState pState) {
		// Drawing is left to the block entity renderer instead of a baked block model.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
		return new SculkFeelerBlockEntity(pPos, pState);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level pLevel, @NotNull BlockState pState, @NotNull BlockEntityType<T> pBlockEntityType) {
		// A ticker is returned only for the SCULK_FEELER type.
		return m_152132_(pBlockEntityType, ModBlockEntities.SCULK_FEELER.get(), (pLevel1, pPos, pState1, pBlockEntity) -> SculkFeelerBlockEntity.tick(pLevel1, pPos, pState1, pBlockEntity));
	}
}
