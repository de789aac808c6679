// Stand-in for the host (Minecraft): a block state property; equal by name, value class and values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Compares by name, value class and values; toString gives only the name, where Minecraft's also
 * lists the class and values.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;
    private final List<T> values;

    protected Property(String name, Class<T> valueClass, List<T> values) {
        this.name = name;
        this.valueClass = valueClass;
        this.values = values;
    }

    public Collection<T> m_6908_() { return values; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Property<?> p && p.name.equals(name) && p.valueClass == valueClass && p.values.equals(values);
    }

    @Override
    public int hashCode() { return Objects.hash(name, valueClass, values); }

    @Override
    public String toString() { return name; }
}
