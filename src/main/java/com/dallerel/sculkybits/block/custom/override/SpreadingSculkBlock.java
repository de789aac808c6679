package com.dallerel.sculkybits.block.custom.override;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Sculk block that the spreader's charge runs through, as any ModSculkBlock.
 */
public class SpreadingSculkBlock extends ModSculkBlock {
    public SpreadingSculkBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
