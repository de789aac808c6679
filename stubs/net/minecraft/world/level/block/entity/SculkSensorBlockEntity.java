// Stand-in for the host (Minecraft): the sculk sensor's signal strength.
package net.minecraft.world.level.block.entity;

public class SculkSensorBlockEntity {
    public static int m_222797_(float distance, int range) {
        return Math.max(1, 15 - (int) Math.floor(15.0 * distance / range));
    }
}
