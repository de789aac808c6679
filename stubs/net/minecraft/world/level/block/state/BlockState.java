// Stand-in for the host (Minecraft): a block with a value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SculkVeinBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!hasProperty(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        return (T) values.get(property);
    }

    /**
     * Builds a new state on each call, unlike Minecraft, which returns a shared precomputed one;
     * compare with equals, not ==.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!hasProperty(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
        if (!property.m_6908_().contains(value)) throw new IllegalArgumentException(value + " is not a value of " + property);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.replace(property, value);
        return new BlockState(block, changed);
    }

    public Block m_60734_() { return block; }

    public boolean m_60713_(Block other) { return block == other; }

    public boolean m_204336_(TagKey<Block> tag) { return tag.values().contains(block); }

    public boolean m_60795_() { return block == Blocks.f_50016_; }

    public boolean m_60815_() {
        return !m_60795_() && block.m_5940_(this, null, BlockPos.ZERO, CollisionContext.empty()).equals(Shapes.m_83144_());
    }

    public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }

    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }

    /**
     * Ignores level, position and direction and tests for a full cube, unlike Minecraft, which
     * checks that face's support shape.
     */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) { return m_60815_(); }

    public FluidState m_60819_() { return block.m_5888_(this); }

    /**
     * A fixed list here stands in for the replaceable flag each state carries in Minecraft.
     */
    public boolean m_247087_() { return m_60795_() || block == Blocks.f_49990_ || block instanceof SculkVeinBlock; }

    @Override
    public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }

    @Override
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    @Override
    public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
