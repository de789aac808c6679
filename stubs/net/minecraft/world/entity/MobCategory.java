// Stand-in for the host (Minecraft): the spawning category of a kind of entity.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER }
