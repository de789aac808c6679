// Stand-in for the host (Minecraft): a compound NBT tag holding named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Only type 10 is checked against the stored value here; any other type id just asks whether
     * the key exists, unlike Minecraft, which matches the stored tag's type.
     */
    public boolean m_128425_(String key, int type) {
        return type == 10 ? values.get(key) instanceof CompoundTag : values.containsKey(key);
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public void m_128365_(String key, Tag tag) { values.put(key, tag); }

    public boolean contains(String key) { return values.containsKey(key); }

    public void putInt(String key, int value) { values.put(key, value); }

    public void putDouble(String key, double value) { values.put(key, value); }

    public void putString(String key, String value) { values.put(key, value); }

    public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }

    public double getDouble(String key) { return values.get(key) instanceof Double d ? d : 0; }

    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag tag && tag.values.equals(values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    @Override
    public String toString() { return values.toString(); }
}
