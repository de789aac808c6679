/*
 * Forge block-state provider for the "sculkybits" namespace; registerStatesAndModels is empty, so
 * running it writes no block states or models.
 */
package com.dallerel.mrmod.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(DataGenerator gen, ExistingFileHelper exFileHelper) {
        super(gen, "sculkybits", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {

    }
}
