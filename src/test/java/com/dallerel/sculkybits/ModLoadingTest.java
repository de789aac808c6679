/*
 * Tests the whole registration path after the mod is loaded through TestHost. They check that
 * every RegistryObject resolves, that blocks carry items in the mod tab, and that entity blocks
 * make block entities of registered types. They also check that the game rules and damage sources
 * reach a level. resolved gathers registry objects by reflection, so adding a field to a register
 * class changes the counts asserted here.
 */
package com.dallerel.sculkybits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dallerel.sculkybits.block.ModBlocks;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;
import com.dallerel.sculkybits.block.entity.override.ModSculkShriekerBlockEntity;
import com.dallerel.sculkybits.damagesource.ModDamageSources;
import com.dallerel.sculkybits.effect.ModEffects;
import com.dallerel.sculkybits.effect.SculkEffect;
import com.dallerel.sculkybits.entity.ModEntityTypes;
import com.dallerel.sculkybits.entity.custom.SculkCrawler;
import com.dallerel.sculkybits.gamerule.ModGameRules;
import com.dallerel.sculkybits.item.ModCreativeTabs;
import com.dallerel.sculkybits.util.ModDamageSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ModLoadingTest {
    /**
     * Reads each public static field of the given class and calls get() on every RegistryObject.
     * An unresolved entry throws, and other fields, such as the DeferredRegisters, are skipped.
     */
    private static List<Object> resolved(Class<?> register) throws IllegalAccessException {
        List<Object> values = new ArrayList<>();
        for (Field field : register.getFields()) {
            if (field.get(null) instanceof RegistryObject<?> registryObject) values.add(registryObject.get());
        }
        return values;
    }

    @Test
    void loadingResolvesEveryRegistryObject() throws IllegalAccessException {
        // Loading the mod first makes the registry objects resolvable.
        ServerLevel level = TestHost.level();
        List<Object> blocks = resolved(ModBlocks.class);
        // Seventeen block fields. BLOCKS and ITEMS are not RegistryObjects, so they are not
        // counted.
        assertEquals(17, blocks.size());
        // Eight registered types plus the shrieker lookup make nine.
        assertEquals(9, resolved(ModBlockEntities.class).size());
        assertInstanceOf(SculkEffect.class, ModEffects.SCULK.get());
        assertEquals(MobEffectCategory.HARMFUL, ModEffects.SCULK.get().getCategory());
        // Building an entity from the type checks that the factory reference produces a
        // SculkCrawler.
        assertInstanceOf(SculkCrawler.class, ModEntityTypes.SCULK_CRAWLER.get().m_20615_(level));
        assertNotNull(ModEntityTypes.SCULK_SAPROPHYTE.get());
    }

    @Test
    void everyBlockHasItsItemInTheModTabWhoseIconIsTheLurer() throws IllegalAccessException {
        TestHost.level();
        for (Object block : resolved(ModBlocks.class)) {
            // Each block's item must be a BlockItem that points back at that same block.
            // registerBlock makes this hold by building the item from registered.get().
            BlockItem item = assertInstanceOf(BlockItem.class, ((Block) block).asItem());
            assertSame(block, item.getBlock());
            assertTrue(ModCreativeTabs.SCULKYBITS_TAB.getItems().contains(item));
        }
        assertSame(ModBlocks.SCULK_LURER.get().asItem(), ModCreativeTabs.SCULKYBITS_TAB.m_6976_().getItem());
    }

    @Test
    void everyEntityBlockMakesABlockEntityOfItsRegisteredType() throws IllegalAccessException {
        ServerLevel level = TestHost.level();
        // x grows by 3 before each placement, so entity blocks go at x = 3, 6, 9 and so on, never
        // on the shrieker's spot at (0, 5, 0).
        int x = 0;
        for (Object block : resolved(ModBlocks.class)) {
            if (!(block instanceof EntityBlock)) continue;
            BlockPos pos = new BlockPos(x += 3, 0, 0);
            TestHost.place(level, pos, (Block) block);
            BlockEntity blockEntity = level.getBlockEntity(pos);
            // The block's toString() becomes the failure message, naming which block lacked a
            // block entity.
            assertNotNull(blockEntity, block.toString());
            assertTrue(resolved(ModBlockEntities.class).contains(blockEntity.getType()));
        }
        BlockPos shrieker = new BlockPos(0, 5, 0);
        TestHost.place(level, shrieker, ModBlocks.SCULK_SHRIEKER.get());
        // The shrieker's block entity is the mod's subclass, while its registered type is the
        // game's constant. The level must find it when asked for that type.
        assertInstanceOf(ModSculkShriekerBlockEntity.class, level.getBlockEntity(shrieker));
        assertSame(BlockEntityType.f_222759_, ModBlockEntities.SCULK_SHRIEKER.get());
        assertTrue(level.m_141902_(shrieker, BlockEntityType.f_222759_).isPresent());
    }

    @Test
    void gameRulesAndDamageSourcesReachTheLevel() {
        ServerLevel level = TestHost.level();
        // The defaults from ModGameRules.register, 10 and 3, must show up in a fresh level's
        // rules.
        assertEquals(10f, level.m_46469_().m_46170_(ModGameRules.RULE_SCULK_NEST_RANGE).get());
        assertEquals(3, level.m_46469_().m_46170_(ModGameRules.RULE_SCULK_NEST_LIMIT).m_46288_());
        // The level's damage sources must be the mod's implementation, so the shared constants
        // come back by identity.
        ModDamageSources sources = assertInstanceOf(ModDamageSources.class, level.m_269111_());
        assertSame(ModDamageSource.SCULK, sources.sculk());
        assertSame(ModDamageSource.SCULK_ATTACK, sources.sculkAttack());
        // The per-entity source is built on each call, so it is checked by message id rather than
        // by identity.
        assertEquals("sculkybits.sculk_entity_attack", sources.sculkEntityAttack(TestHost.spawn(level, EntityType.ZOMBIE, 0, 0, 0)).getMsgId());
    }
}
