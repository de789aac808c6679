// Stand-in for the host (Minecraft): a named set of things.
package net.minecraft.tags;

import java.util.Set;

public record TagKey<T>(String name, Set<T> values) {
}
