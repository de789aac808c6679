// Stand-in for the host (Minecraft): where and how a block is being placed.
package net.minecraft.world.item.context;

import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

// The looking directions run from the nearest to the farthest.
public record BlockPlaceContext(Level m_43725_, @Nullable Entity m_43723_, BlockPos m_8083_, Direction m_43719_, Direction... m_6232_) {
    public Direction m_7820_() { return m_6232_[0]; }

    public Direction m_8125_() {
        return Arrays.stream(m_6232_).filter(direction -> direction.m_122434_() != Direction.Axis.Y).findFirst().orElse(Direction.NORTH);
    }
}
