// Stand-in for the host (Minecraft): what a collision shape is computed for.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

public interface CollisionContext {
    static CollisionContext empty() { return new EntityCollisionContext(null); }

    static CollisionContext of(Entity entity) { return new EntityCollisionContext(entity); }
}
