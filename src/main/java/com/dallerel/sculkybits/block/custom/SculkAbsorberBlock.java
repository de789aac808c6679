/*
 * Defines a directional sculk block that aims at the single block space in front of it and hits
 * living entities there through SculkAttacker, passing along an animation counter kept in its
 * block state. Facing comes from the placer's view when placed by hand, or from
 * getStateForGeneration during world generation, and rotate and mirror keep it correct under
 * structure transforms. Per-tick behaviour lives in SculkAbsorberBlockEntity, which this block
 * creates and ticks.
 */
package com.dallerel.sculkybits.block.custom;

import com.dallerel.sculkybits.block.custom.override.ModSculkEntityBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;
import com.dallerel.sculkybits.block.entity.custom.SculkAbsorberBlockEntity;
import com.dallerel.sculkybits.block.entity.custom.SculkAttacker;
import com.dallerel.sculkybits.util.Utils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SculkAbsorberBlock extends ModSculkEntityBlock {
	/**
	 * Animation frame from 0 to 3 inclusive, reset to 0 in the default state and handed to
	 * SculkAttacker.strike along with the state.
	 */
	public static final IntegerProperty ANIMATION_STATE = IntegerProperty.m_61631_("animation_state", 0, 3);
	public static final DirectionProperty FACING = DirectionalBlock.f_52588_;

	public static BlockState getStateForGeneration(LevelAccessor world, BlockState state, BlockPos pos) {
		// Asks the helper for a random facing among all six directions, filtered by the given
		// predicate on neighbouring block states; when it returns null the absorber points UP
		// instead.
		Direction facing = Utils.getRandomDirectionDependingOnBlocksAroundTheBlockPosition(world, pos, FACING.m_6908_(), blockState -> !blockState.m_60815_());
		if (facing == null) facing = Direction.UP;
		return state.m_61124_(FACING, facing);
	}

	/**
	 * The block space that the absorber faces.
	 */
	public static AABB attackBox(BlockPos pos, Direction facing) {
		// One full block cube at pos moved one step along facing, e.g. pos (0,64,0) facing NORTH
		// gives the box from (0,64,-1) to (1,65,0).
		return new AABB(pos.m_121945_(facing));
	}

	public void absorb(Level level, BlockPos pos, BlockState state, LivingEntity livingEntity) {
		SculkAttacker.strike(level, pos, state, ANIMATION_STATE, livingEntity);
	}

	public SculkAbsorberBlock(Properties properties) {
		this(properties, ConstantInt.m_146483_(5));
	}

	public SculkAbsorberBlock(Properties properties, IntProvider experienceDropped) {
		super(properties, experienceDropped);
		// IS_NATURAL is declared by the superclass, and it can be set here only because m_7926_
		// calls super before adding FACING and ANIMATION_STATE; hand-placed absorbers start
		// non-natural.
		m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(ANIMATION_STATE, 0).m_61124_(IS_NATURAL, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
		super.m_7926_(pBuilder);
		pBuilder.m_61104_(FACING, ANIMATION_STATE);
	}

	@NotNull
	@Override
	public BlockState m_6843_(BlockState pState, Rotation pRotation) {
		return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
	}

	@NotNull
	@Override
	public BlockState m_6943_(BlockState pState, Mirror pMirror) {
		// The mirror is turned into the rotation that maps the current facing, then applied to the
		// state, so only FACING changes and ANIMATION_STATE is kept.
		return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
	}

	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext pContext) {
		// Faces opposite the direction the placer looks most along, so the attack box sits toward
		// the placer; looking straight down yields UP.
		return m_49966_().m_61124_(FACING, pContext.m_7820_().m_122424_());
	}

	@NotNull
	@Override
	public RenderShape m_7514_(@NotNull BlockState pState) {
		return RenderShape.MODEL;
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
		return new SculkAbsorberBlockEntity(pPos, pState);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level pLevel, @NotNull BlockState pState, @NotNull BlockEntityType<T> pBlockEntityType) {
		// A ticker is returned only when the requested type is SCULK_ABSORBER.
		return m_152132_(pBlockEntityType, ModBlockEntities.SCULK_ABSORBER.get(), (pLevel1, pPos, pState1, pBlockEntity) -> SculkAbsorberBlockEntity.tick(pLevel1, pPos, pState1, pBlockEntity));
	}
}
