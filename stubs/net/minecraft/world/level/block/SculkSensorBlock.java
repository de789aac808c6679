// Stand-in for the host (Minecraft): the sculk sensor, which a signal powers.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Here it has no block entity or listener; Minecraft's sensor hears game events itself.
 */
public class SculkSensorBlock extends Block {
    public static final IntegerProperty POWER = IntegerProperty.m_61631_("power", 0, 15);

    public SculkSensorBlock(Properties properties) { super(properties); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(POWER); }

    public static void m_222125_(@Nullable Entity entity, Level level, BlockPos pos, BlockState state, int power) {
        level.m_7731_(pos, state.m_61124_(POWER, power), 3);
    }
}
