// Stand-in for the host (Minecraft): the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_215753_ = "block.sculk.spread";
}
