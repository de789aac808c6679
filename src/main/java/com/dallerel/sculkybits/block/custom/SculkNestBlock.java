/*
 * Defines a sculk block with a block entity that carries an INACTIVE flag and takes part in the
 * vibration system. The SculkNestBlockEntity created here supplies both the game-event listener
 * and the two values the server-side vibration ticker runs with, so the listener and the ticker
 * share that entity's state. A random tick clears INACTIVE, and sculk crawlers pass through the
 * block because its collision shape is empty for them.
 */
package com.dallerel.sculkybits.block.custom;

import com.dallerel.sculkybits.block.custom.override.ModSculkEntityBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;
import com.dallerel.sculkybits.block.entity.custom.SculkNestBlockEntity;
import com.dallerel.sculkybits.entity.ModEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.gameevent.vibrations.VibrationSystem;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SculkNestBlock extends ModSculkEntityBlock {
    /**
     * Added next to the supertype's properties, and false in the default state.
     */
    public static final BooleanProperty INACTIVE = BooleanProperty.m_61465_("inactive");

    public SculkNestBlock(BlockBehaviour.Properties properties) {
        // The one-argument form fixes xpRange to a constant 5; the other constructor accepts any
        // IntProvider.
        this(properties, ConstantInt.m_146483_(5));
    }

    public SculkNestBlock(BlockBehaviour.Properties properties, IntProvider xpRange) {
        super(properties, xpRange);
        // Whichever constructor is used, the default state has IS_NATURAL false and INACTIVE
        // false.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(IS_NATURAL, false).m_61124_(INACTIVE, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(INACTIVE);
    }

    // A random tick reactivates an inactive nest.
    @Override
    public void m_213897_(BlockState blockState, @NotNull ServerLevel level, @NotNull BlockPos blockPos, @NotNull RandomSource randomSource) {
        // An active nest is left alone, so the level is written only when INACTIVE is true.
        if (blockState.m_61143_(INACTIVE)) {
            level.m_7731_(blockPos, blockState.m_61124_(INACTIVE, false), 3);
        }
    }

    // Sculk crawlers have no collision with the nest.
    @SuppressWarnings("deprecation")
    @NotNull
    @Override
    public VoxelShape m_5939_(@NotNull BlockState blockState, @NotNull BlockGetter blockGetter, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // Only entity-based contexts are checked. Any other context, a null entity or an entity of
        // another type falls through to the supertype's collision shape.
        if (context instanceof EntityCollisionContext entityCollisionContext) {
            Entity entity = entityCollisionContext.m_193113_();
            if (entity != null && entity.m_6095_() == ModEntityTypes.SCULK_CRAWLER.get()) return Shapes.m_83040_();
        }

        return super.m_5939_(blockState, blockGetter, pos, context);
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
        return new SculkNestBlockEntity(pos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> GameEventListener m_214009_(@NotNull ServerLevel level, @NotNull T blockEntity) {
        // A block entity of any other class yields null instead of a listener.
        return blockEntity instanceof SculkNestBlockEntity sculkNestBlockEntity ? sculkNestBlockEntity.m_280052_() : null;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, @NotNull BlockState blockState, @NotNull BlockEntityType<T> blockEntityType) {
        // No ticker while level.f_46443_ is set. Otherwise the vibration ticker runs with the
        // values from m_280002_ and m_280445_ of the SCULK_NEST block entity.
        return !level.f_46443_ ? BaseEntityBlock.m_152132_(blockEntityType, ModBlockEntities.SCULK_NEST.get(), (l, blockPos, s, blockEntity) -> VibrationSystem.Ticker.m_280259_(l, blockEntity.m_280002_(), blockEntity.m_280445_())) : null;
    }
}
