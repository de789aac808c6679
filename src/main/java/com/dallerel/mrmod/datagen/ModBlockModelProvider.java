/*
 * Generates block model files in the "sculkybits" namespace through Forge's BlockModelProvider.
 * registerModels is empty, so models appear only where it calls helpers such as cubeAll, which
 * derives both model name and texture from a block's registry key.
 */
package com.dallerel.mrmod.datagen;

import java.util.Objects;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlockModelProvider extends BlockModelProvider {
    public ModBlockModelProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "sculkybits", existingFileHelper);
    }

    @Override
    protected void registerModels() {

    }

    public BlockModelBuilder cubeAll(Block block) {
        // requireNonNull stops with a NullPointerException when the block has no key, before any
        // model is built.
        ResourceLocation res = Objects.requireNonNull(ForgeRegistries.BLOCKS.getKey(block));
        // The model is named by m_135815_(), and its texture is "block/" plus that same value
        // under m_135827_(); for "a" and "b" that gives model b with texture a:block/b.
        return super.cubeAll(res.m_135815_(), new ResourceLocation(res.m_135827_(), "block/" + res.m_135815_()));
    }
}
