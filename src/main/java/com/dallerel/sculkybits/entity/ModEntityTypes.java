package com.dallerel.sculkybits.entity;

import com.dallerel.sculkybits.SculkyBits;
import com.dallerel.sculkybits.entity.custom.SculkCrawler;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, SculkyBits.MOD_ID);

    public static final RegistryObject<EntityType<SculkCrawler>> SCULK_CRAWLER = ENTITY_TYPES.register("sculk_crawler", () -> new EntityType<>(SculkCrawler::new));
    // Sculk attacks skip this mob.
    public static final RegistryObject<EntityType<PathfinderMob>> SCULK_SAPROPHYTE = ENTITY_TYPES.register("sculk_saprophyte", () -> new EntityType<>(PathfinderMob::new));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
