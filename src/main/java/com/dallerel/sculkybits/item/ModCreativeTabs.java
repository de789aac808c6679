/*
 * Holds one shared creative-mode tab named "sculky_bits", created once when the class loads and
 * kept in a static constant.
 */
package com.dallerel.sculkybits.item;

import com.dallerel.sculkybits.block.ModBlocks;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class ModCreativeTabs {
    public static final CreativeModeTab SCULKYBITS_TAB = new CreativeModeTab("sculky_bits") {
        @Override
        public @NotNull ItemStack m_6976_() {
            // Builds a new ItemStack on every call, taking the item from the SCULK_LURER block.
            return new ItemStack(ModBlocks.SCULK_LURER.get());
        }
    };
}
