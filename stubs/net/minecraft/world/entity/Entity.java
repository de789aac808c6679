// Stand-in for the host (Minecraft): an entity in a level.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    protected final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 lastStep;
    private boolean invulnerable;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    public Vec3 m_20318_(float partialTick) { return position; }

    public void m_146884_(Vec3 position) { this.position = position; }

    public boolean m_20147_() { return invulnerable; }

    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }

    public boolean m_6084_() { return true; }

    public void tick() {
    }

    // True when the entity has moved since the last time this was asked.
    public boolean movedSinceLastStep() {
        boolean moved = !position.equals(lastStep);
        lastStep = position;
        return moved;
    }
}
