/*
 * Block loot provider whose addTables is empty and whose known-block list is empty, so it defines
 * no tables; createMultipleOreDrop adds a count function to a given table builder.
 */
package com.dallerel.mrmod.datagen.loot;

import java.util.List;

import net.minecraft.data.loot.BlockLoot;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public class ModBlockLootTables extends BlockLoot {
    @Override
    protected void addTables() {

    }

    public static LootTable.Builder createMultipleOreDrop(LootTable.Builder builder, float min, float max) {
        // The count comes from UniformGenerator with min and max as bounds, for example 2 and 5.
        return builder.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(min, max)));
    }

    @Override
    protected @NotNull Iterable<Block> getKnownBlocks() {
        List<RegistryObject<Block>> list = List.of();
        // The stream is created once when this method runs, so the returned Iterable allows one
        // iteration; a second iterator() call on the same stream throws IllegalStateException.
        return list.stream().map(RegistryObject::get)::iterator;
    }
}
