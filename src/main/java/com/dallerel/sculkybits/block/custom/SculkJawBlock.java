/*
 * Defines a sculk block with a block entity whose state holds a horizontal FACING, a four-value
 * ANIMATION_STATE and the supertype's IS_NATURAL flag. Placement and the rotate and mirror hooks
 * change only FACING. Each placed block gets its own SculkJawBlockEntity, and the ticker forwards
 * every tick to SculkJawBlockEntity.tick. The default state set in the constructor works only
 * because m_7926_ registers all three properties.
 */
package com.dallerel.sculkybits.block.custom;

import com.dallerel.sculkybits.block.custom.override.ModSculkEntityBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;
import com.dallerel.sculkybits.block.entity.custom.SculkJawBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SculkJawBlock extends ModSculkEntityBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Takes the four values 0 through 3, and this class sets it only to 0 in the default state.
     */
    public static final IntegerProperty ANIMATION_STATE = IntegerProperty.m_61631_("animation_state", 0, 3);

    public SculkJawBlock(BlockBehaviour.Properties properties) {
        // Passes a constant 3 as the IntProvider that the supertype takes, the same argument
        // SculkNestBlock names xpRange.
        super(properties, ConstantInt.m_146483_(3));
        // A block made without a placement context starts facing north, with ANIMATION_STATE 0 and
        // IS_NATURAL false.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(ANIMATION_STATE, 0).m_61124_(IS_NATURAL, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The supertype call comes first so that its properties, which the constructor's
        // IS_NATURAL default needs, exist before FACING and ANIMATION_STATE are added.
        super.m_7926_(builder);
        builder.m_61104_(FACING, ANIMATION_STATE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only FACING comes from the context, as its m_8125_ direction passed through m_122424_;
        // the other two properties keep their defaults.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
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
        // Turns the mirror into a Rotation chosen from the current FACING and applies it through
        // m_60717_, so mirroring goes through the rotate path above.
        return blockState.m_60717_(mirror.m_54846_(blockState.m_61143_(FACING)));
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
        return new SculkJawBlockEntity(pos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState blockState, @NotNull BlockEntityType<T> blockEntityType) {
        // The ticker is bound to the SCULK_JAW type and handed to SculkJawBlockEntity.tick.
        return m_152132_(blockEntityType, ModBlockEntities.SCULK_JAW.get(), (l, blockPos, s, blockEntity) -> SculkJawBlockEntity.tick(l, blockPos, s, blockEntity));
    }
}
