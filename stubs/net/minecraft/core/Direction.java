// Stand-in for the host (Minecraft): the six directions.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.RandomSource;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int stepX, stepY, stepZ;

    Direction(int x, int y, int z) {
        stepX = x;
        stepY = y;
        stepZ = z;
    }

    public Direction m_122424_() { return values()[ordinal() ^ 1]; }

    public Axis m_122434_() { return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z; }

    public Direction getClockWise() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            // Up and down give themselves in this stub, unlike Minecraft, where getClockWise
            // throws for a vertical direction.
            default -> this;
        };
    }

    public static Direction[] m_235667_(RandomSource random) {
        List<Direction> list = new ArrayList<>(List.of(values()));
        Collections.shuffle(list, random);
        return list.toArray(new Direction[0]);
    }

    public enum Axis { X, Y, Z }

    public enum Plane {
        HORIZONTAL;

        public Direction m_235690_(RandomSource random) {
            return new Direction[]{NORTH, EAST, SOUTH, WEST}[random.nextInt(4)];
        }
    }
}
