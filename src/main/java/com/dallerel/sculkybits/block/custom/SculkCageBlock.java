/*
 * Defines a waterloggable cage block whose collision depends on the entity touching it: entities
 * rejected by SculkAttackBlock.testAttackable get no collision, while other entities and contexts
 * without an entity hit a tall box. The outline shape stays within one block while the collision
 * shape rises above it. Placement checks for source water, shape updates keep the water ticking,
 * and the fluid state reports still water.
 */
package com.dallerel.sculkybits.block.custom;

import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class SculkCageBlock extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	/**
	 * Union of three full-height boxes in sixteenths: side walls at x 0-1 and 15-16 spanning z
	 * 1-15, and a slab at x 1-15 spanning the full depth, which together fill the cube except for
	 * the four 1-by-1 corner columns.
	 */
	public static final VoxelShape SHAPE = Stream.of(Block.m_49796_(0, 0, 1, 1, 16, 15), Block.m_49796_(15, 0, 1, 16, 16, 15), Block.m_49796_(1, 0, 0, 15, 16, 16)).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
	/**
	 * Four separate walls around a hollow 14-by-14 interior; three rise to 24 sixteenths (1.5
	 * blocks) and the x 0-1 wall to 26, so collision reaches above the top of the block, unlike
	 * SHAPE.
	 */
	public static final VoxelShape COLLISION_SHAPE = Stream.of(Block.m_49796_(0, 0, 1, 1, 26, 15), Block.m_49796_(15, 0, 1, 16, 24, 15), Block.m_49796_(1, 0, 0, 15, 24, 1), Block.m_49796_(1, 0, 15, 15, 24, 16)).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

	public SculkCageBlock(Properties properties) {
		super(properties);
		m_49959_(f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
	}

	@Override
	protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
		pBuilder.m_61104_(WATERLOGGED);
	}

	@NotNull
	@Override
	public VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
		return SHAPE;
	}

	@NotNull
	@Override
	public VoxelShape m_5939_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
		// Entities that cannot be attacked pass through the cage
		if (pContext instanceof EntityCollisionContext context) {
			Entity entity = context.m_193113_();
			// A context with no entity, like any context that is not an EntityCollisionContext,
			// falls through to the full collision shape.
			if (entity != null) {
				if (!SculkAttackBlock.testAttackable(entity)) {
					return Shapes.m_83040_();
				}
			}
		}
		return COLLISION_SHAPE;
	}

	@NotNull
	@Override
	public BlockState m_7417_(BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pNeighborPos) {
		if (pState.m_61143_(WATERLOGGED)) {
			// Keeps the held water ticking after neighbour changes so it can flow into newly
			// opened space.
			pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
		}

		return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
	}

	@Override
	@Nullable
	public BlockState m_5573_(BlockPlaceContext pContext) {
		// Only the source water fluid type matches, so flowing water leaves the cage dry.
		return m_49966_().m_61124_(WATERLOGGED, pContext.m_43725_().m_6425_(pContext.m_8083_()).m_76152_() == Fluids.f_76193_);
	}

	@NotNull
	@Override
	public FluidState m_5888_(BlockState pState) {
		return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
	}
}
