/*
 * Entry point that Forge builds from the @Mod annotation. The constructor hands the mod event bus
 * to each deferred register, then adds the game rules. MOD_ID is the namespace those registers
 * use.
 */
package com.dallerel.sculkybits;

import com.dallerel.sculkybits.block.ModBlocks;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;
import com.dallerel.sculkybits.effect.ModEffects;
import com.dallerel.sculkybits.entity.ModEntityTypes;
import com.dallerel.sculkybits.gamerule.ModGameRules;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(SculkyBits.MOD_ID)
public class SculkyBits {
    public static final String MOD_ID = "sculkybits";

    public SculkyBits() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModEffects.register(modEventBus);
        ModEntityTypes.register(modEventBus);
        // Game rules take no bus, so they are set as soon as this constructor returns.
        ModGameRules.register();
    }
}
