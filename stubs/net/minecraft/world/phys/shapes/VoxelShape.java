// Stand-in for the host (Minecraft): a shape, as a set of boxes in block units.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public record VoxelShape(List<AABB> m_83299_) {
    public boolean isEmpty() { return m_83299_.isEmpty(); }
}
