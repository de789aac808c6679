// Stand-in for the host (Mojang's DataFixerUpper): a data type, which the mod never hands over.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
