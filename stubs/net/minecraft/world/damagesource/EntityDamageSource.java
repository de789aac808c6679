// Stand-in for the host (Minecraft): damage caused by an entity (the older form).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class EntityDamageSource extends DamageSource {
    public EntityDamageSource(String msgId, Entity entity) {
        super(msgId);
    }
}
