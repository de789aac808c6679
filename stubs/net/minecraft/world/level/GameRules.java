// Stand-in for the host (Minecraft): a level's game rules.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
    private final Map<Key<?>, Value<?>> values = new HashMap<>();

    public static <T extends Value<T>> Key<T> register(String name, Supplier<T> factory) { return new Key<>(name, factory); }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) { return (T) values.computeIfAbsent(key, k -> k.factory().get()); }

    public record Key<T extends Value<T>>(String name, Supplier<T> factory) {
    }

    public abstract static class Value<T extends Value<T>> {
    }

    public static class IntegerValue extends Value<IntegerValue> {
        private int value;

        public IntegerValue(int value) { this.value = value; }

        public int m_46288_() { return value; }

        public void set(int value) { this.value = value; }
    }
}
