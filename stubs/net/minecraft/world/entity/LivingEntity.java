// Stand-in for the host (Minecraft): an entity with health and effects.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public int f_19802_;
    private float health = 20;
    @Nullable
    private DamageSource lastDamageSource;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    public float getHealth() { return health; }

    @Nullable
    public DamageSource getLastDamageSource() { return lastDamageSource; }

    @Override
    public boolean m_6084_() { return health > 0; }

    public boolean m_6469_(DamageSource source, float amount) {
        // Refuses every hit while f_19802_ is above zero and restarts it at ten; Minecraft uses
        // twenty and lets a larger hit through early on.
        if (f_19802_ > 0 || !m_6084_()) return false;
        health = Math.max(0, health - amount);
        lastDamageSource = source;
        f_19802_ = 10;
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public boolean m_7292_(MobEffectInstance instance) { return m_147207_(instance, null); }

    public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
        // Replaces a held instance; Minecraft merges the two.
        effects.put(instance.m_19544_(), instance);
        return true;
    }

    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

    @Override
    public void tick() {
        if (f_19802_ > 0) f_19802_--;
        for (MobEffectInstance instance : List.copyOf(effects.values())) {
            if (!instance.tick(this)) effects.remove(instance.m_19544_(), instance);
        }
    }
}
