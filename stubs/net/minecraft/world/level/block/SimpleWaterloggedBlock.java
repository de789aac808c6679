// Stand-in for the host (Minecraft): marks blocks that can hold water.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
