// Stand-in for the host (Minecraft): a mirror across a vertical plane.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation m_54846_(Direction direction) {
        Direction.Axis mirrored = this == LEFT_RIGHT ? Direction.Axis.Z : this == FRONT_BACK ? Direction.Axis.X : null;
        return direction.m_122434_() == mirrored ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
