/*
 * Defines a sculk pillar block whose only state is an AXIS. AXIS is taken from the clicked face at
 * placement and swapped between X and Z on quarter-turn rotations. m_6843_ delegates to the public
 * static rotatePillar, which holds that rule.
 */
package com.dallerel.sculkybits.block.custom;

import com.dallerel.sculkybits.block.custom.override.ModSculkBlock;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import org.jetbrains.annotations.NotNull;

public class SculkRotatedPillarBlock extends ModSculkBlock {
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.f_61365_;

    public SculkRotatedPillarBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @SuppressWarnings("deprecation")
    @NotNull
    @Override
    public BlockState m_6843_(@NotNull BlockState blockState, @NotNull Rotation rotation) {
        return rotatePillar(blockState, rotation);
    }

    // Quarter turns swap the X and Z axes; Y stays unchanged.
    public static BlockState rotatePillar(BlockState blockState, Rotation rotation) {
        // For example, CLOCKWISE_90 on an X pillar gives Z and leaves a Y pillar as it was.
        // CLOCKWISE_180 and NONE reach the outer default and return the state unchanged.
        return switch (rotation) {
            case COUNTERCLOCKWISE_90, CLOCKWISE_90 -> switch (blockState.m_61143_(AXIS)) {
                case X -> blockState.m_61124_(AXIS, Direction.Axis.Z);
                case Z -> blockState.m_61124_(AXIS, Direction.Axis.X);
                default -> blockState;
            };
            default -> blockState;
        };
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // With no call to super, AXIS is the only property this state definition gets.
        builder.m_61104_(AXIS);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // AXIS follows the context's m_43719_ direction passed through m_122434_, so it depends
        // only on the clicked face.
        return this.m_49966_().m_61124_(AXIS, context.m_43719_().m_122434_());
    }
}
