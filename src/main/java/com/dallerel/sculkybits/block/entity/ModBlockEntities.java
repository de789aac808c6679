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
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, SculkyBits.MOD_ID);

    public static final RegistryObject<BlockEntityType<SculkAbsorberBlockEntity>> SCULK_ABSORBER = BLOCK_ENTITIES.register("sculk_absorber", () -> new BlockEntityType<>(SculkAbsorberBlockEntity::new, ModBlocks.SCULK_ABSORBER.get()));
    public static final RegistryObject<BlockEntityType<SculkFeelerBlockEntity>> SCULK_FEELER = BLOCK_ENTITIES.register("sculk_feeler", () -> new BlockEntityType<>(SculkFeelerBlockEntity::new, ModBlocks.SCULK_FEELER.get()));
    public static final RegistryObject<BlockEntityType<SculkJawBlockEntity>> SCULK_JAW = BLOCK_ENTITIES.register("sculk_jaw", () -> new BlockEntityType<>(SculkJawBlockEntity::new, ModBlocks.SCULK_JAW.get()));
    public static final RegistryObject<BlockEntityType<SculkLurerBlockEntity>> SCULK_LURER = BLOCK_ENTITIES.register("sculk_lurer", () -> new BlockEntityType<>(SculkLurerBlockEntity::new, ModBlocks.SCULK_LURER.get()));
    public static final RegistryObject<BlockEntityType<SculkLurkerBlockEntity>> SCULK_LURKER = BLOCK_ENTITIES.register("sculk_lurker", () -> new BlockEntityType<>(SculkLurkerBlockEntity::new, ModBlocks.SCULK_LURKER.get()));
    public static final RegistryObject<BlockEntityType<SculkNestBlockEntity>> SCULK_NEST = BLOCK_ENTITIES.register("sculk_nest", () -> new BlockEntityType<>(SculkNestBlockEntity::new, ModBlocks.SCULK_NEST.get()));
    public static final RegistryObject<BlockEntityType<SculkStabberBlockEntity>> SCULK_STABBER = BLOCK_ENTITIES.register("sculk_stabber", () -> new BlockEntityType<>(SculkStabberBlockEntity::new, ModBlocks.SCULK_STABBER.get()));
    public static final RegistryObject<BlockEntityType<SculkTrapBlockEntity>> SCULK_TRAP = BLOCK_ENTITIES.register("sculk_trap", () -> new BlockEntityType<>(SculkTrapBlockEntity::new, ModBlocks.SCULK_TRAP.get()));
    // The shrieker's block entity keeps the game's own shrieker type, which SculkAttackBlock.activateSculk looks up.
    public static final RegistryObject<BlockEntityType<SculkShriekerBlockEntity>> SCULK_SHRIEKER = RegistryObject.create(new ResourceLocation("sculk_shrieker"), ForgeRegistries.BLOCK_ENTITY_TYPES);

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
