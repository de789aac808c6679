// Stand-in for the host (Minecraft): a kind of entity.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<PathfinderMob> f_217015_ = new EntityType<>(PathfinderMob::new);
    public static final EntityType<PathfinderMob> ZOMBIE = new EntityType<>(PathfinderMob::new);
    public static final EntityType<ServerPlayer> PLAYER = new EntityType<>(ServerPlayer::new);
    private final EntityFactory<T> factory;

    public EntityType(EntityFactory<T> factory) { this.factory = factory; }

    @Nullable
    public T m_20615_(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
