// Stand-in for the host (Minecraft): how two shapes combine; only the union is offered.
package net.minecraft.world.phys.shapes;

public enum BooleanOp {
    f_82695_
}
