/*
 * Produces item models in the "sculkybits" namespace. registerModels is empty, so output comes
 * only from basicBlockItem calls, which give an item a model whose parent is the block model with
 * the same key.
 */
package com.dallerel.mrmod.datagen;

import java.util.Objects;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "sculkybits", existingFileHelper);
    }

    @Override
    protected void registerModels() {

    }

    public ItemModelBuilder basicBlockItem(Block block) {
        // Fails with a NullPointerException for a block without a registry key, otherwise
        // delegates to the ResourceLocation overload.
        return basicBlockItem(Objects.requireNonNull(ForgeRegistries.BLOCKS.getKey(block)));
    }

    public ItemModelBuilder basicBlockItem(ResourceLocation item) {
        // The parent is unchecked, so the block model need not exist when this runs; m_135827_()
        // "a" and m_135815_() "b" give parent "a:block/b".
        return getBuilder(item.toString())
                .parent(new ModelFile.UncheckedModelFile(item.m_135827_() + ":block/" + item.m_135815_()));
    }
}
