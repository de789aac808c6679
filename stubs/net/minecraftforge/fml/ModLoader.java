// Stand-in for the host (Forge): loads a @Mod class as Forge does: constructs it, then fires the registry events.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Set<Class<?>> LOADED = new HashSet<>();

    public static synchronized void load(Class<?> modClass) throws ReflectiveOperationException {
        if (!modClass.isAnnotationPresent(Mod.class)) throw new IllegalArgumentException(modClass + " is not a @Mod class");
        if (!LOADED.add(modClass)) return;
        modClass.getConstructor().newInstance();
        // Only these five registries get a RegisterEvent here; Forge fires one for every registry.
        for (Object registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES)) {
            FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(registry));
        }
    }
}
