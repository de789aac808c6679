// Stand-in for the host (Minecraft): reads a level.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
