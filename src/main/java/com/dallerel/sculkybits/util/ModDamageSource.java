/*
 * Defines the mod's damage sources: two shared constants named by string ids, and a factory that
 * builds a separate entity-linked source on each call.
 */
package com.dallerel.sculkybits.util;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;

public class ModDamageSource {

    public static final DamageSource SCULK = new DamageSource("sculkybits.sculk_effect").m_19380_().m_238403_();
    public static final DamageSource SCULK_ATTACK = new DamageSource("sculkybits.sculk_attack").m_238403_();

    /**
     * Unlike the constants, a new source is made per call, so each hit carries its own causing
     * entity.
     */
    public static DamageSource SCULK_ENTITY_ATTACK(Entity entity) {
        return new EntityDamageSource("sculkybits.sculk_entity_attack", entity).m_238403_();
    }

}
