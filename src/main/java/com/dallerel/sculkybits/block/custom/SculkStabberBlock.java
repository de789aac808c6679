/*
 * Sculk stabber block: a block with a block entity whose state holds a facing direction, an
 * animation counter from 0 to 12 and the inherited IS_NATURAL flag. Placement, rotation and
 * mirroring change only FACING, and getStateForGeneration picks FACING from the surroundings for
 * generated blocks. Each placed stabber creates its own block entity, which is ticked through
 * SculkStabberBlockEntity.tick. stab hands attacks to SculkAttacker.strike along with this block's
 * animation property. Unless another provider is given, breaking it without silk touch yields a
 * constant 5 experience.
 */
package com.dallerel.sculkybits.block.custom;

import com.dallerel.sculkybits.block.custom.override.ModSculkEntityBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;
import com.dallerel.sculkybits.block.entity.custom.SculkAttacker;
import com.dallerel.sculkybits.block.entity.custom.SculkStabberBlockEntity;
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SculkStabberBlock extends ModSculkEntityBlock {
    /**
     * Own animation property with 13 values, 0 through 12. It is a separate object from the trap's
     * 0-to-3 property of the same name, so each block's states accept only their own range.
     */
    public static final IntegerProperty ANIMATION_STATE = IntegerProperty.m_61631_("animation_state", 0, 12);
    public static final DirectionProperty FACING = DirectionalBlock.f_52588_;

    public static BlockState getStateForGeneration(LevelAccessor level, BlockState state, BlockPos pos) {
        // Utils picks among FACING's possible values, using a test applied to the neighbouring
        // block states.
        Direction direction = Utils.getRandomDirectionDependingOnBlocksAroundTheBlockPosition(level, pos, FACING.m_6908_(), blockState -> !blockState.m_60815_());
        // When Utils finds no suitable direction it returns null, and the block then faces UP.
        if (direction == null) {
            direction = Direction.UP;
        }
        // Only FACING is replaced; the other properties of the given state, such as IS_NATURAL,
        // are kept as passed in.
        return state.m_61124_(FACING, direction);
    }

    /**
     * The block space that the stabber faces.
     */
    public static AABB attackBox(BlockPos pos, Direction facing) {
        // The box is built from a single block position, so it spans exactly one block cell.
        return new AABB(pos.m_121945_(facing));
    }

    public void stab(Level level, BlockPos pos, BlockState state, LivingEntity livingEntity) {
        // SculkAttacker.strike receives this block's own ANIMATION_STATE, the 0-to-12 one, not the
        // trap's property of the same name.
        SculkAttacker.strike(level, pos, state, ANIMATION_STATE, livingEntity);
    }

    public SculkStabberBlock(BlockBehaviour.Properties properties) {
        // The default experience provider is a constant 5, so getExpDrop returns 5 whenever the
        // silk touch level is 0.
        this(properties, ConstantInt.m_146483_(5));
    }

    public SculkStabberBlock(BlockBehaviour.Properties properties, IntProvider provider) {
        super(properties, provider);
        // The two-argument super constructor sets no default state, so it is set here: facing
        // NORTH, animation step 0, not natural.
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(ANIMATION_STATE, 0).m_61124_(IS_NATURAL, false));
    }

    protected void m_7926_(@NotNull StateDefinition.Builder<Block, BlockState> builder) {
        // Calling super first keeps IS_NATURAL in the definition. Every property the constructor
        // gives a value for is added either here or in that super call.
        super.m_7926_(builder);
        builder.m_61104_(FACING, ANIMATION_STATE);
    }

    @NotNull
    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Rotation turns only FACING; the animation step and IS_NATURAL are carried over.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @NotNull
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // A newly placed block starts from the default state, animation 0 and not natural, with
        // FACING derived from the placement context's direction.
        return this.m_49966_().m_61124_(FACING, context.m_7820_().m_122424_());
    }

    @NotNull
    @Override
    public RenderShape m_7514_(@NotNull BlockState pState) {
        // BaseEntityBlock's inherited render shape is invisible, so MODEL is returned to draw the
        // block's model.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return new SculkStabberBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level pLevel, @NotNull BlockState pState, @NotNull BlockEntityType<T> pBlockEntityType) {
        // The inherited helper receives the requested type and SCULK_STABBER, plus a lambda that
        // forwards each tick's level, position, state and entity to SculkStabberBlockEntity.tick.
        return m_152132_(pBlockEntityType, ModBlockEntities.SCULK_STABBER.get(), (pLevel1, pPos, pState1, pTile) -> SculkStabberBlockEntity.tick(pLevel1, pPos, pState1, pTile));
    }
}
