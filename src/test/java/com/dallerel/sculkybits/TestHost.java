/*
 * Helpers shared by the tests. A level is obtained only after the mod is loaded from SculkyBits,
 * and the rest are small wrappers for placing blocks, spawning entities, reading state values and
 * ticking.
 */
package com.dallerel.sculkybits;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

/**
 * What the tests share: the mod loaded as the host loads it, and a level to try it in.
 */
public final class TestHost {
    /**
     * No instances. Every member is static.
     */
    private TestHost() {
    }

    /**
     * Loads the mod on every call, then returns a new level, so no test shares a level with
     * another. A reflective failure is rethrown unchecked, so callers need not declare it.
     */
    public static ServerLevel level() {
        try {
            ModLoader.load(SculkyBits.class);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new ServerLevel();
    }

    /**
     * Returns the state read back from the level at pos, so callers see what the level holds after
     * placing.
     */
    public static BlockState place(Level level, BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
        return level.m_8055_(pos);
    }

    /**
     * Builds the entity from its type, positions it at the given coordinates and adds it to the
     * level before returning it.
     */
    public static <T extends Entity> T spawn(Level level, EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_146884_(new Vec3(x, y, z));
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Reads one property of the current state at pos. It fails if the block there lacks the
     * property.
     */
    public static <T extends Comparable<T>> T value(Level level, BlockPos pos, Property<T> property) {
        return level.m_8055_(pos).m_61143_(property);
    }

    /**
     * Ticks the level the given number of times. Zero or a negative count does nothing.
     */
    public static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }
}
