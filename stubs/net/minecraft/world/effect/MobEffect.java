// Stand-in for the host (Minecraft): a status effect.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public MobEffectCategory getCategory() { return category; }

    public void m_6742_(LivingEntity livingEntity, int amplifier) {
    }

    /**
     * Always false here; Minecraft's poison and regeneration tick periodically.
     */
    public boolean m_6584_(int duration, int amplifier) { return false; }
}
