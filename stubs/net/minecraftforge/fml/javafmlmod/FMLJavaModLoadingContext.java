// Stand-in for the host (Forge): the loading context, which holds the mod event bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.IEventBus;

/**
 * One context is shared by every caller in this stub; Forge gives each loading mod its own context
 * and mod event bus.
 */
public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final IEventBus modEventBus = new IEventBus() {
        private final List<Object[]> listeners = new ArrayList<>();

        @Override
        public <T> void addListener(Class<T> type, Consumer<T> listener) { listeners.add(new Object[]{type, listener}); }

        @Override
        @SuppressWarnings("unchecked")
        public void post(Object event) {
            for (Object[] listener : List.copyOf(listeners)) {
                if (((Class<?>) listener[0]).isInstance(event)) ((Consumer<Object>) listener[1]).accept(event);
            }
        }
    };

    public static FMLJavaModLoadingContext get() { return INSTANCE; }

    public IEventBus getModEventBus() { return modEventBus; }
}
