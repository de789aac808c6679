// Stand-in for the host (Minecraft): the game's random source.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    public RandomSource(long seed) { super(seed); }

    public RandomSource() { super(); }

    public float m_188501_() { return nextFloat(); }

    public boolean m_188499_() { return nextBoolean(); }

    public int m_188503_(int bound) { return nextInt(bound); }
}
