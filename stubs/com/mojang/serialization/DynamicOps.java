// Stand-in for the host (Mojang's libraries): a data format.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
