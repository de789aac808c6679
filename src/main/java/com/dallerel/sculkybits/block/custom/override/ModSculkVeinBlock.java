/*
 * Replaces the vanilla sculk vein so that veins refuse faces against blocks implementing
 * SculkBehaviour, and so that a spread charge turns tagged blocks into a random pick of mod sculk
 * blocks. Placement runs through m_5573_, which tries each face with getStateForPlacement; that
 * method filters with checkCanPlace before deferring to the superclass. Both spreaders use the
 * inner ModSculkVeinSpreaderConfig, whose m_213938_ judges every spread target. m_222375_ converts
 * one neighbor, spreads from it with veinSpreader, and then calls m_213805_ on adjoining veins,
 * which strips faces that now touch a SculkBehaviour block.
 */
package com.dallerel.sculkybits.block.custom.override;

import com.dallerel.sculkybits.block.ModBlocks;
import com.dallerel.sculkybits.block.custom.SculkFeelerBlock;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.MultifaceSpreader;
import net.minecraft.world.level.block.SculkBehaviour;
import net.minecraft.world.level.block.SculkSpreader;
import net.minecraft.world.level.block.SculkVeinBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModSculkVeinBlock extends SculkVeinBlock {
    /**
     * Returned by m_213612_, and also used directly by m_222375_ to spread from a newly converted
     * block.
     */
    private final MultifaceSpreader veinSpreader;
    /**
     * Returned by m_222395_; its config carries only the SAME_POSITION spread type.
     */
    private final MultifaceSpreader sameSpaceSpreader;

    @Override
    public @NotNull MultifaceSpreader m_213612_() {
        return veinSpreader;
    }

    @Override
    public @NotNull MultifaceSpreader m_222395_() {
        return sameSpaceSpreader;
    }

    /**
     * Both spreaders are built after super, because each config is an inner-class instance that
     * passes ModSculkVeinBlock.this to its parent as the owning block.
     */
    public ModSculkVeinBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.veinSpreader = new MultifaceSpreader(new ModSculkVeinSpreaderConfig(MultifaceSpreader.f_221586_));
        this.sameSpaceSpreader = new MultifaceSpreader(new ModSculkVeinSpreaderConfig(MultifaceSpreader.SpreadType.SAME_POSITION));
    }

    /**
     * The neighbor state is read toward pDirection and checked before the superclass is asked, so
     * a face against any SculkBehaviour block never reaches the superclass logic.
     */
    public @Nullable BlockState m_153940_(@NotNull BlockState pState, @NotNull BlockGetter pBlockgetter, @NotNull BlockPos pPos, @NotNull Direction pDirection) {
        BlockState neighborState = pBlockgetter.m_8055_(pPos.m_121945_(pDirection));
        // A rejected face returns null, so m_5573_'s filter skips it and tries the next face.
        if (!ModSculkVeinSpreaderConfig.checkCanPlace(neighborState)) return null;
        return super.m_153940_(pState, pBlockgetter, pPos, pDirection);
    }

    /**
     * The checkCanPlace test runs only when m_43723_ on the context returns null; otherwise the
     * superclass answer is used unchanged. It calls super.m_153940_ directly, so this class's own
     * m_153940_ check is not applied a second time.
     */
    public @Nullable BlockState getStateForPlacement(@NotNull BlockState pState, @NotNull BlockGetter pBlockgetter, @NotNull BlockPos pPos, @NotNull Direction pDirection, @NotNull BlockPlaceContext context) {
        if (context.m_43723_() == null) {
            BlockState neighborState = pBlockgetter.m_8055_(pPos.m_121945_(pDirection));
            if (!ModSculkVeinSpreaderConfig.checkCanPlace(neighborState)) return null;
        }
        return super.m_153940_(pState, pBlockgetter, pPos, pDirection);
    }

    /**
     * The state at the clicked position is read once and reused for every face attempt; the result
     * is null when every face is refused or m_6232_ yields no directions.
     */
    public @Nullable BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos blockpos = pContext.m_8083_();
        BlockState blockstate = level.m_8055_(blockpos);
        // Faces are tried in the order m_6232_ returns them. The first non-null state wins;
        // a rejected face gives null, so later faces are still tried.
        return Arrays.stream(pContext.m_6232_()).map((direction) ->
                getStateForPlacement(blockstate, level, blockpos, direction, pContext)).filter(Objects::nonNull)
                .findFirst().orElse(null);
    }

    /**
     * Config shared by both spreaders; each instance answers m_214109_ with the spread types it
     * was built with.
     */
    public class ModSculkVeinSpreaderConfig extends MultifaceSpreader.DefaultSpreaderConfig {
        private final MultifaceSpreader.SpreadType[] spreadTypes;

        /**
         * A block whose class implements SculkBehaviour gives false and any other block gives
         * true; the same test guards placement, spreading and the face pruning in m_213805_.
         */
        public static boolean checkCanPlace(BlockState blockState) {
            Block block = blockState.m_60734_();
            return !(block instanceof SculkBehaviour);
        }

        public ModSculkVeinSpreaderConfig(MultifaceSpreader.SpreadType... pSpreadTypes) {
            super(ModSculkVeinBlock.this);
            // The varargs array is stored as passed, and m_214109_ returns that same array.
            this.spreadTypes = pSpreadTypes;
        }

        /**
         * Rejections come first and each returns false immediately: the block at pPos, then the
         * side block, then three specific side blocks.
         */
        public boolean m_213938_(BlockGetter pBlockgetter, @NotNull BlockPos pSpreadPos, BlockPos pPos, @NotNull Direction pDirection, @NotNull BlockState pState) {
            BlockState sideState = pBlockgetter.m_8055_(pPos.m_121945_(pDirection));
            if (!checkCanPlace(pBlockgetter.m_8055_(pPos))) return false;
            if (!checkCanPlace(sideState)) return false;
            if (sideState.m_60713_(Blocks.f_220855_)
                    || sideState.m_60713_(Blocks.f_220857_)
                    || sideState.m_60713_(Blocks.f_50110_)) return false;

            // This applies only when m_123333_ between pSpreadPos and pPos is 2. If the block
            // beside pSpreadPos, opposite pDirection, passes m_60783_ toward pDirection, the
            // spread is refused.
            if (pSpreadPos.m_123333_(pPos) == 2) {
                BlockPos neighborPos = pSpreadPos.m_121945_(pDirection.m_122424_());
                if (pBlockgetter.m_8055_(neighborPos).m_60783_(pBlockgetter, neighborPos, pDirection)) return false;
            }

            // Only a target whose fluid state passes m_76178_ or is Fluids.f_76193_ goes on to the
            // tag and replaceability checks; any other fluid ends in the final false.
            FluidState fluidState = pState.m_60819_();
            if (fluidState.m_76178_() || fluidState.m_192917_(Fluids.f_76193_)) {
                if (pState.m_204336_(BlockTags.f_13076_)) return false;
                // A target passing m_247087_ is accepted outright; otherwise the default config
                // decides.
                return pState.m_247087_() || super.m_213938_(pBlockgetter, pSpreadPos, pPos, pDirection, pState);
            }

            return false;
        }

        public MultifaceSpreader.@NotNull SpreadType @NotNull [] m_214109_() {
            return this.spreadTypes;
        }

        /**
         * Every state except that of Blocks.f_220856_ passes.
         */
        public boolean m_214107_(BlockState pState) {
            return !pState.m_60713_(Blocks.f_220856_);
        }
    }

    @Override
    public boolean m_222375_(SculkSpreader pCursor, LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        BlockState centerState = pLevel.m_8055_(pPos);
        TagKey<Block> tagkey = pCursor.m_222277_();
        for (Direction direction : Direction.m_235667_(pRandom)) {
            if (m_153900_(centerState, direction)) {
                BlockPos neighborPos = pPos.m_121945_(direction);
                BlockState neighborState = pLevel.m_8055_(neighborPos);
                if (neighborState.m_204336_(tagkey)) {
                    // One roll picks the outcome. A roll of 0.02 with a free space above gives a
                    // lurker or jaw; 0.02 with that space occupied falls through to growth, as
                    // does 0.04. A roll of 0.1 gives flesh, and 0.5 keeps the Blocks.f_220855_
                    // default.
                    float ran = pRandom.m_188501_();
                    BlockState newState = Blocks.f_220855_.m_49966_();

                    // Rare chance of a lurker or jaw when the space above is free, otherwise growth or flesh
                    if (ran <= 0.025 && pLevel.m_8055_(neighborPos.m_7494_()).m_60795_()) {
                        newState = pRandom.m_188499_()
                                ? ModBlocks.SCULK_LURKER.get().m_49966_().m_61124_(ModSculkBlock.IS_NATURAL, true)
                                : ModBlocks.SCULK_JAW.get().m_49966_().m_61124_(
                                HorizontalDirectionalBlock.f_54117_, Direction.Plane.HORIZONTAL
                                        .m_235690_(pRandom)).m_61124_(ModSculkBlock.IS_NATURAL, true);
                    } else if (ran <= 0.05) {
                        newState = ModBlocks.SCULK_GROWTH.get().m_49966_();
                    } else if (ran <= 0.2) {
                        newState = ModBlocks.SCULK_FLESH.get().m_49966_();
                    }

                    pLevel.m_7731_(neighborPos, newState, 3);
                    // The feeler is tried for any roll at or below 0.05, covering the lurker, jaw
                    // and growth outcomes. It replaces only a state passing m_60795_, a vein, or
                    // Blocks.f_49990_, and is waterlogged exactly when the replaced block was
                    // f_49990_.
                    if (ran <= 0.05) {
                        BlockPos bottomPos = neighborPos.m_7495_();
                        BlockState bottomState = pLevel.m_8055_(bottomPos);
                        boolean waterBelow = bottomState.m_60713_(Blocks.f_49990_);
                        if (bottomState.m_60795_() || bottomState.m_60713_(ModBlocks.SCULK_VEIN.get()) || waterBelow) {
                            pLevel.m_7731_(bottomPos, ModBlocks.SCULK_FEELER.get().m_49966_()
                                            .m_61124_(ModSculkBlock.IS_NATURAL, true)
                                            .m_61124_(SculkFeelerBlock.WATERLOGGED, waterBelow),
                                    3);
                        }
                    }

                    // m_49897_ receives both the old and the new state before the sound plays and
                    // veinSpreader spreads from the new block, using pCursor.m_222282_().
                    Block.m_49897_(neighborState, newState, pLevel, neighborPos);
                    pLevel.m_5594_(null, neighborPos, SoundEvents.f_215753_, SoundSource.BLOCKS, 1.0F, 1.0F);

                    veinSpreader.m_221657_(newState, pLevel, neighborPos, pCursor.m_222282_());

                    // Every face of neighborPos except the one pointing back toward pPos is
                    // revisited. Any of this block found there is re-run through m_213805_, so it
                    // drops faces that now touch a SculkBehaviour block such as the state just
                    // placed.
                    Direction opposite = direction.m_122424_();

                    for (Direction side : f_153806_) {
                        if (side != opposite) {
                            BlockPos sidePos = neighborPos.m_121945_(side);
                            BlockState sideState = pLevel.m_8055_(sidePos);
                            if (sideState.m_60713_(this)) {
                                m_213805_(pLevel, sideState, sidePos, pRandom);
                            }
                        }
                    }

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * States of other blocks are ignored. Each set face whose neighbor fails checkCanPlace is
     * cleared on a local copy, so several faces can be removed in one pass before the single
     * write.
     */
    @Override
    public void m_213805_(@NotNull LevelAccessor pLevel, BlockState pState, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        if (pState.m_60713_(this)) {
            for (Direction direction : f_153806_) {
                BooleanProperty booleanproperty = m_153933_(direction);
                BlockState neighborState = pLevel.m_8055_(pPos.m_121945_(direction));
                if (pState.m_61143_(booleanproperty) && !ModSculkVeinSpreaderConfig.checkCanPlace(neighborState)) {
                    pState = pState.m_61124_(booleanproperty, false);
                }
            }

            // When the cleared state fails m_153960_, the vein is replaced by Blocks.f_50016_ if
            // the fluid at pPos passes m_76178_, and by Blocks.f_49990_ otherwise.
            if (!m_153960_(pState)) {
                FluidState fluidState = pLevel.m_6425_(pPos);
                pState = (fluidState.m_76178_() ? Blocks.f_50016_ : Blocks.f_49990_).m_49966_();
            }

            // The write with flag 3 happens even when no face was cleared.
            pLevel.m_7731_(pPos, pState, 3);
        }
    }

}
