package com.dallerel.sculkybits.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class Utils {
    /**
     * A random one of the given directions whose neighbouring block passes the test, or null when
     * none does.
     */
    @Nullable
    public static Direction getRandomDirectionDependingOnBlocksAroundTheBlockPosition(LevelAccessor level, BlockPos pos, Collection<Direction> directions, Predicate<BlockState> predicate) {
        List<Direction> passing = directions.stream().filter(direction -> predicate.test(level.m_8055_(pos.m_121945_(direction)))).toList();
        return passing.isEmpty() ? null : passing.get(level.m_213780_().m_188503_(passing.size()));
    }

    public static boolean entityIsDamageable(Entity entity) {
        return entity instanceof LivingEntity && entity.m_6084_() && !entity.m_20147_();
    }

    /**
     * Gives the effect, unless onlyIfAbsent and the entity has it already, or onlyIfDamageable and
     * the entity can't be damaged.
     */
    public static boolean addEffect(LivingEntity livingEntity, @Nullable Entity source, MobEffectInstance effect, boolean onlyIfAbsent, boolean onlyIfDamageable) {
        if (onlyIfAbsent && livingEntity.m_21023_(effect.m_19544_())) return false;
        if (onlyIfDamageable && !entityIsDamageable(livingEntity)) return false;
        return livingEntity.m_147207_(effect, source);
    }

    // The entities standing inside the box that pass the test
    public static List<Entity> getNearbyEntities(ServerLevel level, AABB box, Predicate<Entity> predicate) {
        List<Entity> entities = new ArrayList<>();
        for (Entity entity : level.m_142646_().m_142273_()) {
            if (box.m_82390_(entity.m_20318_(1.0F)) && predicate.test(entity)) entities.add(entity);
        }
        return entities;
    }

    public static double distance(Vec3 from, Vec3 to) {
        return from.m_82554_(to);
    }

    /**
     * Gives the effect to every player within range of pos but the ignored entity, which is also
     * named as the effect's source. With copy, each player gets an instance of its own, so one
     * player's effect running down leaves the others' alone.
     */
    public static void addEffectToPlayersAround(ServerLevel level, @Nullable Entity ignored, Vec3 pos, int range, MobEffectInstance effect, boolean copy, boolean onlyIfAbsent, boolean onlyIfDamageable) {
        for (Entity entity : level.m_142646_().m_142273_()) {
            if (entity instanceof ServerPlayer player && entity != ignored && distance(pos, entity.m_20318_(1.0F)) <= range) {
                addEffect(player, ignored, copy ? new MobEffectInstance(effect) : effect, onlyIfAbsent, onlyIfDamageable);
            }
        }
    }
}
