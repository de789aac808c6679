/*
 * Registers the mod's single mob effect, sculk, as a harmful SculkEffect, and gives the register
 * to the mod bus.
 */
package com.dallerel.sculkybits.effect;

import com.dallerel.sculkybits.SculkyBits;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, SculkyBits.MOD_ID);

    /**
     * The int argument is the effect's colour. MobEffectCategory.HARMFUL is what ModLoadingTest
     * checks for.
     */
    public static final RegistryObject<MobEffect> SCULK = MOB_EFFECTS.register("sculk", () -> new SculkEffect(MobEffectCategory.HARMFUL, 0x0D4F5C));

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
