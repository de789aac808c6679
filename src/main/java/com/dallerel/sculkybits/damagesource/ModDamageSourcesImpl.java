package com.dallerel.sculkybits.damagesource;

import com.dallerel.sculkybits.util.ModDamageSource;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;

/**
 * The level's damage sources with the mod's own added. The game's mixin puts them in place of the
 * level's; META-INF/services names this class for that.
 */
public class ModDamageSourcesImpl extends DamageSources implements ModDamageSources {
    @Override
    public DamageSource sculkEntityAttack(Entity entity) {
        return ModDamageSource.SCULK_ENTITY_ATTACK(entity);
    }

    @Override
    public DamageSource sculkAttack() {
        return ModDamageSource.SCULK_ATTACK;
    }

    @Override
    public DamageSource sculk() {
        return ModDamageSource.SCULK;
    }
}
