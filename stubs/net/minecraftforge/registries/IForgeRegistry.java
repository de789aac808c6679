// Stand-in for the host (Forge): a registry of named things.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    @Nullable
    V getValue(ResourceLocation key);

    void register(ResourceLocation key, V value);

    static <V> IForgeRegistry<V> create() {
        Map<ResourceLocation, V> entries = new LinkedHashMap<>();
        return new IForgeRegistry<>() {
            // Unknown keys give null here, where defaulted Forge registries return their default.
            public V getValue(ResourceLocation key) { return entries.get(key); }

            public void register(ResourceLocation key, V value) {
                if (entries.putIfAbsent(key, value) != null) throw new IllegalArgumentException("Duplicate registration " + key);
            }
        };
    }
}
