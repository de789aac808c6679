/*
 * Gives the mod's block-entity-less sculk blocks a boolean state property named natural. The sculk
 * spreader's charge calls pass straight through. Subclasses such as SpreadingSculkBlock inherit
 * both unless they override them.
 */
package com.dallerel.sculkybits.block.custom.override;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SculkBehaviour;
import net.minecraft.world.level.block.SculkSpreader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import org.jetbrains.annotations.NotNull;

/**
 * Shared base for sculk blocks without a block entity. Like ModSculkEntityBlock, it hands the
 * spreader's charge to f_222023_.
 */
public class ModSculkBlock extends Block implements SculkBehaviour {
    /**
     * One shared property instance, so IS_NATURAL can be read on the state of any ModSculkBlock
     * subclass.
     */
    public static final BooleanProperty IS_NATURAL = BooleanProperty.m_61465_("natural");

    public ModSculkBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(@NotNull StateDefinition.Builder<Block, BlockState> builder) {
        // Without adding it here the property is not part of the state definition. Reading or
        // setting it on this block's states would then fail.
        builder.m_61104_(IS_NATURAL);
    }

    @Override
    public int m_213628_(SculkSpreader.@NotNull ChargeCursor pCursor, @NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom, @NotNull SculkSpreader pSpreader, boolean pShouldConvertBlocks) {
        // Returns the delegate's result unchanged, with every argument passed through. The block
        // neither adds nor removes charge on its own.
        return f_222023_.m_213628_(pCursor, pLevel, pPos, pRandom, pSpreader, pShouldConvertBlocks);
    }
}
