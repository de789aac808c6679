/*
 * Defines a spreading sculk block that gives the SCULK effect to damageable, attackable living
 * entities standing on it, on the server only. Its collision is slightly lower than a full block,
 * while support, visual shape and shading behave like a full cube, and mobs do not path across it.
 */
package com.dallerel.sculkybits.block.custom;

import com.dallerel.sculkybits.block.custom.override.SpreadingSculkBlock;
import com.dallerel.sculkybits.effect.ModEffects;
import com.dallerel.sculkybits.util.Utils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class SculkGrowthBlock extends SpreadingSculkBlock {
	/**
	 * One sixteenth short of a full cube at 15 high, so entities standing on it sink slightly into
	 * the top.
	 */
	protected static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 15, 16);

	public SculkGrowthBlock(Properties pProperties) {
		super(pProperties);
	}

	@Override
	public void m_141947_(@NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, @NotNull Entity pEntity) {
		super.m_141947_(pLevel, pPos, pState, pEntity);
		// The superclass step runs on both sides, but the effect is only applied on the server.
		if (pLevel.f_46443_) return;
		if (pEntity instanceof LivingEntity livingEntity) {
			// The effect is added only when absent, so standing on the block does not refresh a
			// running effect; 200 ticks is 10 seconds at 20 ticks per second, at amplifier 0, the
			// lowest level.
			if (Utils.entityIsDamageable(livingEntity) && SculkAttackBlock.testAttackable(pEntity) && !livingEntity.m_21023_(ModEffects.SCULK.get())) {
				livingEntity.m_7292_(new MobEffectInstance(ModEffects.SCULK.get(), 200, 0));
			}
		}
	}

	@NotNull
	@Override
	public VoxelShape m_5939_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
		return SHAPE;
	}

	@NotNull
	@Override
	public VoxelShape m_7947_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
		// Support is a full cube even though collision is 15 high, so blocks that need a full face
		// can still rest on it.
		return Shapes.m_83144_();
	}

	@NotNull
	@Override
	public VoxelShape m_5909_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
		return Shapes.m_83144_();
	}

	@Override
	public boolean m_7357_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull PathComputationType pType) {
		// Reporting every path type as impassable makes mobs route around the growth.
		return false;
	}

	@Override
	public float m_7749_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
		// 0.2 is the value a block with full-block collision gets by default; returning it keeps
		// this block shaded like a solid cube despite its lower collision shape.
		return .2F;
	}
}
