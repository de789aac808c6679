// Stand-in for the host (Minecraft): a creative inventory tab (the older form, made from a label).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public abstract class CreativeModeTab {
    private final List<Item> items = new ArrayList<>();

    public CreativeModeTab(String label) {
    }

    public abstract ItemStack m_6976_();

    public List<Item> getItems() { return items; }
}
