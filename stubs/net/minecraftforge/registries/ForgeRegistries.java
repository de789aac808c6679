// Stand-in for the host (Forge): the registries the mod registers into; they hold the host's entries the mod names.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = IForgeRegistry.create();
    public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.create();
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = IForgeRegistry.create();
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = IForgeRegistry.create();
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = IForgeRegistry.create();

    static {
        BLOCK_ENTITY_TYPES.register(new ResourceLocation("sculk_shrieker"), BlockEntityType.f_222759_);
    }
}
