// Stand-in for the host (Minecraft): damage caused by an entity (the older form).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class EntityDamageSource extends DamageSource {
    private final Entity entity;

    public EntityDamageSource(String msgId, Entity entity) {
        super(msgId);
        this.entity = entity;
    }

    public Entity getEntity() { return entity; }
}
