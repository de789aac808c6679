/*
 * Mob effect that deals sculk damage once: m_6584_ answers true only at remaining duration 1, and
 * m_6742_ then damages the entity if its level's f_46443_ is false and
 * SculkAttackBlock.testAttackable accepts it.
 */
package com.dallerel.sculkybits.effect;

import com.dallerel.sculkybits.block.custom.SculkAttackBlock;
import com.dallerel.sculkybits.damagesource.ModDamageSources;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

public class SculkEffect extends MobEffect {
    protected SculkEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(@NotNull LivingEntity pLivingEntity, int pAmplifier) {
        if (!pLivingEntity.m_9236_().f_46443_ && SculkAttackBlock.testAttackable(pLivingEntity)) {
            // Amplifier 0 gives multiplier 1.0 and 5 damage; amplifier 2 gives 2.0 and 10 damage.
            float multiplier = pAmplifier * 0.5f + 1.0f;
            pLivingEntity.m_6469_(((ModDamageSources) pLivingEntity.m_9236_().m_269111_()).sculk(), 5.0F * multiplier);
        }
        super.m_6742_(pLivingEntity, pAmplifier);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return pDuration == 1;
    }
}
