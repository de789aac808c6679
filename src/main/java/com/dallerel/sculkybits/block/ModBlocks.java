/*
 * Declares the mod's seventeen blocks as deferred registry entries and pairs each with a block
 * item through registerBlock. register then gives both registers to the mod event bus. The
 * suppliers run only when the registers fire on that bus, so get() on these fields fails before
 * then. ModBlockEntities' suppliers call get() on several of these fields, so they depend on the
 * blocks already being in the registry.
 */
package com.dallerel.sculkybits.block;

import com.dallerel.sculkybits.SculkyBits;
import com.dallerel.sculkybits.block.custom.SculkAbsorberBlock;
import com.dallerel.sculkybits.block.custom.SculkAttackBlock;
import com.dallerel.sculkybits.block.custom.SculkBonesBlock;
import com.dallerel.sculkybits.block.custom.SculkCageBlock;
import com.dallerel.sculkybits.block.custom.SculkFeelerBlock;
import com.dallerel.sculkybits.block.custom.SculkGrowthBlock;
import com.dallerel.sculkybits.block.custom.SculkJawBlock;
import com.dallerel.sculkybits.block.custom.SculkLurerBlock;
import com.dallerel.sculkybits.block.custom.SculkLurkerBlock;
import com.dallerel.sculkybits.block.custom.SculkNestBlock;
import com.dallerel.sculkybits.block.custom.SculkRibsBlock;
import com.dallerel.sculkybits.block.custom.SculkRotatedPillarBlock;
import com.dallerel.sculkybits.block.custom.SculkStabberBlock;
import com.dallerel.sculkybits.block.custom.SculkTrapBlock;
import com.dallerel.sculkybits.block.custom.override.ModSculkBlock;
import com.dallerel.sculkybits.block.custom.override.ModSculkShriekerBlock;
import com.dallerel.sculkybits.block.custom.override.ModSculkVeinBlock;
import com.dallerel.sculkybits.item.ModCreativeTabs;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Entries are namespaced with MOD_ID, so the name "sculk_lurer" is stored as
     * sculkybits:sculk_lurer.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, SculkyBits.MOD_ID);
    /**
     * Holds only the block items that registerBlock adds, one per block, under the same name as
     * its block.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, SculkyBits.MOD_ID);

    /**
     * Every block here is built with the same properties call, and the string is used for both the
     * block and its item.
     */
    public static final RegistryObject<Block> SCULK_LURER = registerBlock("sculk_lurer", () -> new SculkLurerBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SCULK_LURKER = registerBlock("sculk_lurker", () -> new SculkLurkerBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SCULK_JAW = registerBlock("sculk_jaw", () -> new SculkJawBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SCULK_GROWTH = registerBlock("sculk_growth", () -> new SculkGrowthBlock(BlockBehaviour.Properties.m_284310_()));
    /**
     * sculk_flesh uses the shared base class directly, so it has no behaviour beyond
     * ModSculkBlock's.
     */
    public static final RegistryObject<Block> SCULK_FLESH = registerBlock("sculk_flesh", () -> new ModSculkBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SCULK_VEIN = registerBlock("sculk_vein", () -> new ModSculkVeinBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SCULK_FEELER = registerBlock("sculk_feeler", () -> new SculkFeelerBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SCULK_ABSORBER = registerBlock("sculk_absorber", () -> new SculkAbsorberBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SCULK_ATTACK = registerBlock("sculk_attack", () -> new SculkAttackBlock(BlockBehaviour.Properties.m_284310_()) {});
    public static final RegistryObject<Block> SCULK_BONES = registerBlock("sculk_bones", () -> new SculkBonesBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SCULK_CAGE = registerBlock("sculk_cage", () -> new SculkCageBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SCULK_NEST = registerBlock("sculk_nest", () -> new SculkNestBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SCULK_RIBS = registerBlock("sculk_ribs", () -> new SculkRibsBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SCULK_ROTATED_PILLAR = registerBlock("sculk_rotated_pillar", () -> new SculkRotatedPillarBlock(BlockBehaviour.Properties.m_284310_()));
    /**
     * The shrieker block is the mod's own class, but its block entity type is looked up in
     * ModBlockEntities rather than registered.
     */
    public static final RegistryObject<Block> SCULK_SHRIEKER = registerBlock("sculk_shrieker", () -> new ModSculkShriekerBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SCULK_STABBER = registerBlock("sculk_stabber", () -> new SculkStabberBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SCULK_TRAP = registerBlock("sculk_trap", () -> new SculkTrapBlock(BlockBehaviour.Properties.m_284310_()));

    // Every block gets a block item in the mod's creative tab.
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // The block goes in first so that the item's supplier can capture this RegistryObject.
        RegistryObject<T> registered = BLOCKS.register(name, block);
        // get() runs inside the item supplier, not here, and items register after blocks. By then
        // the captured block exists, and the item is built from that exact block instance.
        ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties().m_41491_(ModCreativeTabs.SCULKYBITS_TAB)));
        // Returns the block's RegistryObject. The item is reached through ITEMS or the block
        // itself.
        return registered;
    }

    /**
     * Called once from the SculkyBits constructor. Both registers go on the same bus.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }
}
