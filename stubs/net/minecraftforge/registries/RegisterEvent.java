// Stand-in for the host (Forge): fired once for each registry while mods load.
package net.minecraftforge.registries;

public record RegisterEvent(Object registry) {
}
