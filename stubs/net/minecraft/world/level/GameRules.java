// Stand-in for the host (Minecraft): a level's game rules.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
    private final Map<Key<?>, Value<?>> values = new HashMap<>();

    /**
     * Ignores the category and registers nothing; Minecraft records each key's type in a static
     * map.
     */
    public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) { return new Key<>(name, type); }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) { return (T) values.computeIfAbsent(key, k -> k.type().factory().get()); }

    public record Key<T extends Value<T>>(String name, Type<T> type) {
    }

    public enum Category { MOBS }

    // The kind of a rule: it makes each level's value.
    public record Type<T extends Value<T>>(Supplier<T> factory) {
    }

    public abstract static class Value<T extends Value<T>> {
    }

    public static class IntegerValue extends Value<IntegerValue> {
        private int value;

        public IntegerValue(int value) { this.value = value; }

        public static Type<IntegerValue> m_46312_(int value) { return new Type<>(() -> new IntegerValue(value)); }

        public int m_46288_() { return value; }

        public void set(int value) { this.value = value; }
    }
}
