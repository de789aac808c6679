/*
 * Abstract sculk block that attacks a living entity when its animation counter is idle. The entity
 * must be a damageable LivingEntity that passes ATTACKABLE_PREDICATE. The attack wakes sculk
 * blocks within radius 5, deals 10 damage through ModDamageSource.SCULK_ATTACK, and applies or
 * stacks the SCULK effect. It then schedules a tick, and each tick advances ANIMATION_STATE by one
 * until it wraps to 0. A nonzero ANIMATION_STATE therefore works as a cooldown that blocks repeat
 * attacks. Both methods return early when level.f_46443_ is set.
 */
package com.dallerel.sculkybits.block.custom;

import com.dallerel.sculkybits.block.custom.override.ModSculkBlock;
import com.dallerel.sculkybits.effect.ModEffects;
import com.dallerel.sculkybits.entity.ModEntityTypes;
import com.dallerel.sculkybits.util.ModDamageSource;
import com.dallerel.sculkybits.util.Utils;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SculkSensorBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SculkSensorBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SculkAttackBlock extends ModSculkBlock {
    public static final BooleanProperty IS_NATURAL = BooleanProperty.m_61465_("natural");
    /**
     * Counts the attack animation from 0 to 19. Only 0 lets the block attack again.
     */
    public static final IntegerProperty ANIMATION_STATE = IntegerProperty.m_61631_("animation_state", 0, 19);

    public SculkAttackBlock(Properties properties) {
        super(properties);
        // The default state is idle and not natural, so newly placed blocks can attack at once.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ANIMATION_STATE, 0).m_61124_(IS_NATURAL, false));
    }

    /**
     * Rejects entities whose type is EntityType.f_217015_ or the mod's SCULK_SAPROPHYTE type.
     */
    public static final Predicate<Entity> ATTACKABLE_PREDICATE = e ->
            e.m_6095_() != EntityType.f_217015_ && e.m_6095_() != ModEntityTypes.SCULK_SAPROPHYTE.get();

    public static boolean testAttackable(Entity entity) {
        return ATTACKABLE_PREDICATE.test(entity);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, or the constructor's default state and later
        // calls to set them would be invalid.
        builder.m_61104_(IS_NATURAL, ANIMATION_STATE);
    }

    // Triggers sculk sensors and shriekers in a cube around the given position
    public static void activateSculk(Level level, BlockPos pos, int radius, @Nullable Entity entity) {
        if (level.f_46443_) return;
        // Each axis runs from pos - radius up to but not including pos + radius, so the box leans
        // toward negative coordinates. With radius 5 that is 10 blocks per axis, or 1000
        // positions.
        for (int x = pos.m_123341_() - radius; x < pos.m_123341_() + radius; x++) {
            for (int y = pos.m_123342_() - radius; y < pos.m_123342_() + radius; y++) {
                for (int z = pos.m_123343_() - radius; z < pos.m_123343_() + radius; z++) {
                    BlockPos blockPos = new BlockPos(x, y, z);
                    BlockState blockState = level.m_8055_(blockPos);
                    if (blockState.m_60713_(Blocks.f_152500_)) {
                        // A sensor here is activated with the entity as source. The block entity
                        // lookup below then handles shriekers.
                        SculkSensorBlock.m_222125_(entity, level, blockPos, blockState, SculkSensorBlockEntity.m_222797_(80, 8));
                    }
                    level.m_141902_(blockPos, BlockEntityType.f_222759_).ifPresent(blockEntity -> {
                        if (level instanceof ServerLevel serverLevel)
                            blockEntity.m_222841_(serverLevel, (entity instanceof ServerPlayer serverPlayer) ? serverPlayer : null);
                    });
                }
            }
        }
    }

    @Override
    public void m_141947_(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState blockState, @NotNull Entity entity) {
        if (level.f_46443_) return;
        if (entity instanceof LivingEntity livingEntity && (Utils.entityIsDamageable(livingEntity) && testAttackable(entity)
                && blockState.m_61143_(ANIMATION_STATE) == 0)) {
            activateSculk(level, pos, 5, entity);
            livingEntity.f_19802_ = 0;
            livingEntity.m_6469_(ModDamageSource.SCULK_ATTACK, 10f);
            if (!livingEntity.m_21023_(ModEffects.SCULK.get())) {
                // First application lasts 200 ticks at amplifier 1.
                livingEntity.m_7292_(new MobEffectInstance(ModEffects.SCULK.get(), 200, 1));
            } else {
                MobEffectInstance mobEffectInstance = livingEntity.m_21124_(ModEffects.SCULK.get());
                // When the entity already has the effect, it is replaced with one 40 ticks shorter
                // and one level stronger. Duration never drops below 1 and amplifier never rises
                // above 2. For example, 200 ticks at amplifier 1 becomes 160 at 2, and 30 ticks at
                // 2 becomes 1 at 2.
                int duration = mobEffectInstance.m_19557_() - 40;
                int amplifier = mobEffectInstance.m_19564_() + 1;
                if (duration < 1) duration = 1;
                if (amplifier > 2) amplifier = 2;
                livingEntity.m_21195_(ModEffects.SCULK.get());
                Utils.addEffect(livingEntity, null, new MobEffectInstance(ModEffects.SCULK.get(), duration, amplifier), false, true);
            }
            // Starts the tick chain that runs the animation and the cooldown.
            level.m_186460_(pos, this, 1);
        }
        super.m_141947_(level, pos, blockState, entity);
    }

    @Override
    public void m_213897_(@NotNull BlockState blockState, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource source) {
        if (!level.f_46443_) {
            boolean keepGoing = true;
            // The counter rises by one each tick from 0 to 19. The 20th tick sees 19, resets it to
            // 0 and stops rescheduling, which ends the cooldown.
            if (blockState.m_61143_(ANIMATION_STATE) >= 19) {
                level.m_7731_(pos, blockState.m_61124_(ANIMATION_STATE, 0), 3);
                keepGoing = false;
            } else {
                level.m_7731_(pos, blockState.m_61124_(ANIMATION_STATE, blockState.m_61143_(ANIMATION_STATE) + 1), 3);
            }
            if (keepGoing) {
                level.m_186460_(pos, this, 1);
            }
        }
        super.m_213897_(blockState, level, pos, source);
    }
}
