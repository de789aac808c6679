/*
 * Declares a PathfinderMob with only the constructor that ModEntityTypes' factory reference needs.
 */
package com.dallerel.sculkybits.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * The mob that sculk attacks skip.
 */
public class SculkSaprophyte extends PathfinderMob {
    public SculkSaprophyte(EntityType<? extends SculkSaprophyte> type, Level level) {
        super(type, level);
    }
}
