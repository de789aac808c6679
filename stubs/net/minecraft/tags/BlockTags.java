// Stand-in for the host (Minecraft): block tags.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockTags {
    public static final TagKey<Block> f_13076_ = new TagKey<>("fire", Set.of(Blocks.FIRE));
    /**
     * Only stone here; Minecraft's tag holds many blocks.
     */
    public static final TagKey<Block> SCULK_REPLACEABLE = new TagKey<>("sculk_replaceable", Set.of(Blocks.STONE));
}
