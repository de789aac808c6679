/*
 * Registers one block entity type for each mod block that carries one, eight in all, each tied to
 * a single ModBlocks entry. A ninth RegistryObject looks up an existing shrieker type instead of
 * registering one. Each supplier calls get() on a ModBlocks field, so it relies on block
 * registration having finished before block entity types are built. ModLoadingTest counts on the
 * total of nine.
 */
package com.dallerel.sculkybits.block.entity;

import com.dallerel.sculkybits.SculkyBits;
import com.dallerel.sculkybits.block.ModBlocks;
import com.dallerel.sculkybits.block.entity.custom.SculkAbsorberBlockEntity;
import com.dallerel.sculkybits.block.entity.custom.SculkFeelerBlockEntity;
import com.dallerel.sculkybits.block.entity.custom.SculkJawBlockEntity;
import com.dallerel.sculkybits.block.entity.custom.SculkLurerBlockEntity;
import com.dallerel.sculkybits.block.entity.custom.SculkLurkerBlockEntity;
import com.dallerel.sculkybits.block.entity.custom.SculkNestBlockEntity;
import com.dallerel.sculkybits.block.entity.custom.SculkStabberBlockEntity;
import com.dallerel.sculkybits.block.entity.custom.SculkTrapBlockEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SculkShriekerBlockEntity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    /**
     * Entries are namespaced with MOD_ID, matching the block names in ModBlocks one for one.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, SculkyBits.MOD_ID);

    /**
     * The builder gets a constructor reference and exactly one valid block, so this type belongs
     * to the absorber alone. The same pattern repeats for each line below.
     */
    public static final RegistryObject<BlockEntityType<SculkAbsorberBlockEntity>> SCULK_ABSORBER = BLOCK_ENTITIES.register("sculk_absorber", () -> BlockEntityType.Builder.m_155273_(SculkAbsorberBlockEntity::new, ModBlocks.SCULK_ABSORBER.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<SculkFeelerBlockEntity>> SCULK_FEELER = BLOCK_ENTITIES.register("sculk_feeler", () -> BlockEntityType.Builder.m_155273_(SculkFeelerBlockEntity::new, ModBlocks.SCULK_FEELER.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<SculkJawBlockEntity>> SCULK_JAW = BLOCK_ENTITIES.register("sculk_jaw", () -> BlockEntityType.Builder.m_155273_(SculkJawBlockEntity::new, ModBlocks.SCULK_JAW.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<SculkLurerBlockEntity>> SCULK_LURER = BLOCK_ENTITIES.register("sculk_lurer", () -> BlockEntityType.Builder.m_155273_(SculkLurerBlockEntity::new, ModBlocks.SCULK_LURER.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<SculkLurkerBlockEntity>> SCULK_LURKER = BLOCK_ENTITIES.register("sculk_lurker", () -> BlockEntityType.Builder.m_155273_(SculkLurkerBlockEntity::new, ModBlocks.SCULK_LURKER.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<SculkNestBlockEntity>> SCULK_NEST = BLOCK_ENTITIES.register("sculk_nest", () -> BlockEntityType.Builder.m_155273_(SculkNestBlockEntity::new, ModBlocks.SCULK_NEST.get()).m_58966_(null));
    /**
     * The stabber's type, built the same way from SculkStabberBlockEntity::new and the stabber
     * block.
     */
    public static final RegistryObject<BlockEntityType<SculkStabberBlockEntity>> SCULK_STABBER = BLOCK_ENTITIES.register("sculk_stabber", () -> BlockEntityType.Builder.m_155273_(SculkStabberBlockEntity::new, ModBlocks.SCULK_STABBER.get()).m_58966_(null));
    /**
     * The trap's type. SculkTrapBlockEntity's constructor asks for this field, so the two must
     * stay paired.
     */
    public static final RegistryObject<BlockEntityType<SculkTrapBlockEntity>> SCULK_TRAP = BLOCK_ENTITIES.register("sculk_trap", () -> BlockEntityType.Builder.m_155273_(SculkTrapBlockEntity::new, ModBlocks.SCULK_TRAP.get()).m_58966_(null));
    // The shrieker's block entity keeps the game's own shrieker type, which SculkAttackBlock.activateSculk looks up.
    public static final RegistryObject<BlockEntityType<SculkShriekerBlockEntity>> SCULK_SHRIEKER = RegistryObject.create(new ResourceLocation("sculk_shrieker"), ForgeRegistries.BLOCK_ENTITY_TYPES);

    /**
     * Only BLOCK_ENTITIES goes on the bus. SCULK_SHRIEKER refers to an entry that is already
     * present, so it needs no registration.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
