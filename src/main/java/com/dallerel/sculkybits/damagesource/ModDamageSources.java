/*
 * Sculk damage source factories; SculkEffect casts a level's m_269111_() result to this type to
 * reach sculk().
 */
package com.dallerel.sculkybits.damagesource;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public interface ModDamageSources {
    DamageSource sculkEntityAttack(Entity entity);

    DamageSource sculkAttack();

    DamageSource sculk();
}
