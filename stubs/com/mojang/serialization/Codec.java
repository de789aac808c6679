// Stand-in for the host (Mojang's libraries): reads and writes a value.
package com.mojang.serialization;

public interface Codec<A> {
    DataResult<A> parse(Dynamic<?> input);

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
}
