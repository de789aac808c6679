// Stand-in for the host (Minecraft): a level's damage sources. As a mixin would, a mod may put its own subclass in their place
// through META-INF/services; the level then hands that out.
package net.minecraft.world.damagesource;

public class DamageSources {
}
