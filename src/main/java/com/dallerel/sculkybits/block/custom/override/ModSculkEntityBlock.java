/*
 * Base for sculk blocks that carry a block entity. It adds the IS_NATURAL state flag and holds an
 * experience provider that getExpDrop samples when the block is broken. It implements
 * SculkBehaviour by forwarding every method unchanged to f_222023_. Subclasses call super in
 * m_7926_ to keep IS_NATURAL, and those using the provider constructor set their own default
 * state.
 */
package com.dallerel.sculkybits.block.custom.override;

import java.util.Collection;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SculkBehaviour;
import net.minecraft.world.level.block.SculkSpreader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ModSculkEntityBlock extends BaseEntityBlock implements SculkBehaviour {
    /**
     * The same property object as ModSculkBlock.IS_NATURAL, so both block families share one flag
     * definition.
     */
    public static final BooleanProperty IS_NATURAL = ModSculkBlock.IS_NATURAL;
    /**
     * Sampled once per getExpDrop call. The one-argument constructor sets it to a constant 0.
     */
    private final IntProvider xpRange;

    public ModSculkEntityBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Only this constructor sets a default state, with IS_NATURAL false.
        m_49959_(m_49965_().m_61090_().m_61124_(IS_NATURAL, false));
        xpRange = ConstantInt.m_146483_(0);
    }

    protected void m_7926_(@NotNull StateDefinition.Builder<Block, BlockState> builder) {
        // Registers only IS_NATURAL. Overriding classes add their own properties after calling
        // this.
        builder.m_61104_(IS_NATURAL);
    }

    public ModSculkEntityBlock(BlockBehaviour.Properties properties, IntProvider provider) {
        super(properties);
        // Stores the provider without setting a default state, leaving that to the subclass.
        xpRange = provider;
    }

    @Override
    public int getExpDrop(BlockState state, LevelReader level, RandomSource randomSource, BlockPos pos, int fortuneLevel, int silkTouchLevel) {
        // Any nonzero silk touch level gives 0; otherwise the result is one sample of xpRange, for
        // example 5 for a stabber with its default provider or 3 for a trap. The fortune level is
        // ignored.
        return silkTouchLevel == 0 ? this.xpRange.m_214085_(randomSource) : 0;
    }

    @Override
    public byte m_222025_() {
        // This and each SculkBehaviour method below pass their arguments straight to f_222023_ and
        // return its result, so these blocks take part in sculk spreading as it does.
        return f_222023_.m_222025_();
    }

    @Override
    public void m_213805_(@NotNull LevelAccessor pLevel, @NotNull BlockState pState, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        f_222023_.m_213805_(pLevel, pState, pPos, pRandom);
    }

    @Override
    public boolean m_222030_(@NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        return f_222023_.m_222030_(pLevel, pPos, pRandom);
    }

    @Override
    public boolean m_214094_(@NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, @Nullable Collection<Direction> pDirections, boolean pFacingCollection) {
        return f_222023_.m_214094_(pLevel, pPos, pState, pDirections, pFacingCollection);
    }

    @Override
    public boolean m_213999_() {
        return f_222023_.m_213999_();
    }

    @Override
    public int m_213670_(int pCharge) {
        return f_222023_.m_213670_(pCharge);
    }

    @Override
    public int m_213628_(SculkSpreader.@NotNull ChargeCursor pCursor, @NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom, @NotNull SculkSpreader pSpreader, boolean pShouldConvertBlocks) {
        // The charge update for a spreading cursor is delegated too, returning whatever f_222023_
        // computes.
        return f_222023_.m_213628_(pCursor, pLevel, pPos, pRandom, pSpreader, pShouldConvertBlocks);
    }
}
