// Stand-in for the host (Minecraft): an NBT tag.
package net.minecraft.nbt;

public interface Tag {
}
