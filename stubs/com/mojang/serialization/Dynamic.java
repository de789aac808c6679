// Stand-in for the host (Mojang's libraries): a value together with its format.
package com.mojang.serialization;

public record Dynamic<T>(DynamicOps<T> ops, T value) {
}
