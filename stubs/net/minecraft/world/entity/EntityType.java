// Stand-in for the host (Minecraft): a kind of entity.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<PathfinderMob> f_217015_ = new EntityType<>((type, level) -> new PathfinderMob(type, level) {});
    public static final EntityType<PathfinderMob> ZOMBIE = new EntityType<>((type, level) -> new PathfinderMob(type, level) {});
    public static final EntityType<ServerPlayer> PLAYER = new EntityType<>(ServerPlayer::new);
    private final EntityFactory<T> factory;

    private EntityType(EntityFactory<T> factory) { this.factory = factory; }

    @Nullable
    public T m_20615_(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        /**
         * The name, like the category given to m_20704_, is dropped in this stub, while
         * Minecraft's entity type keeps its category.
         */
        public EntityType<T> m_20712_(String name) { return new EntityType<>(factory); }
    }
}
