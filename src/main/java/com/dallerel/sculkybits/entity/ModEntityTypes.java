/*
 * Registers two pathfinding mob types, sculk_crawler and sculk_saprophyte, both in the MONSTER
 * category, and gives the register to the mod bus. The mob classes provide only the constructor
 * that the factory references need.
 */
package com.dallerel.sculkybits.entity;

import com.dallerel.sculkybits.SculkyBits;
import com.dallerel.sculkybits.entity.custom.SculkCrawler;
import com.dallerel.sculkybits.entity.custom.SculkSaprophyte;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, SculkyBits.MOD_ID);

    /**
     * The crawler's factory is its constructor reference. The string passed to the builder's last
     * call matches the registry name.
     */
    public static final RegistryObject<EntityType<SculkCrawler>> SCULK_CRAWLER = ENTITY_TYPES.register("sculk_crawler", () -> EntityType.Builder.m_20704_(SculkCrawler::new, MobCategory.MONSTER).m_20712_("sculk_crawler"));
    // Sculk attacks skip this mob.
    public static final RegistryObject<EntityType<SculkSaprophyte>> SCULK_SAPROPHYTE = ENTITY_TYPES.register("sculk_saprophyte", () -> EntityType.Builder.m_20704_(SculkSaprophyte::new, MobCategory.MONSTER).m_20712_("sculk_saprophyte"));

    /**
     * Called once from the SculkyBits constructor, after blocks, block entities and effects.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
