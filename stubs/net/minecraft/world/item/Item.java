// Stand-in for the host (Minecraft): an item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    /**
     * Joins its tab's list at once; Minecraft only stores the tab.
     */
    public Item(Properties properties) {
        if (properties.tab != null) properties.tab.getItems().add(this);
    }

    @Override
    public Item asItem() { return this; }

    public static class Properties {
        @Nullable
        private CreativeModeTab tab;

        public Properties m_41491_(CreativeModeTab tab) {
            this.tab = tab;
            return this;
        }
    }
}
