/*
 * Declares a PathfinderMob with only the constructor that ModEntityTypes' factory reference needs.
 */
package com.dallerel.sculkybits.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * The mob that a sculk nest spawns.
 */
public class SculkCrawler extends PathfinderMob {
    public SculkCrawler(EntityType<? extends SculkCrawler> type, Level level) {
        super(type, level);
    }
}
