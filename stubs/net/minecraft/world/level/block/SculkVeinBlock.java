// Stand-in for the host (Minecraft): the sculk vein, which turns what it covers into sculk.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class SculkVeinBlock extends MultifaceBlock implements SculkBehaviour, SimpleWaterloggedBlock {
    private final MultifaceSpreader spreader = new MultifaceSpreader(new MultifaceSpreader.DefaultSpreaderConfig(this));

    public SculkVeinBlock(Properties properties) { super(properties); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(BlockStateProperties.f_61362_);
    }

    @Override
    public MultifaceSpreader m_213612_() { return spreader; }

    public MultifaceSpreader m_222395_() { return spreader; }

    public boolean m_222375_(SculkSpreader spreader, LevelAccessor level, BlockPos pos, RandomSource random) {
        for (Direction direction : Direction.m_235667_(random)) {
            BlockPos neighbourPos = pos.m_121945_(direction);
            if (m_153900_(level.m_8055_(pos), direction) && level.m_8055_(neighbourPos).m_204336_(spreader.m_222277_())) {
                return level.m_7731_(neighbourPos, Blocks.f_220855_.m_49966_(), 3);
            }
        }
        return false;
    }

    /**
     * When nothing is converted the charge stays as it was; Minecraft's version may instead halve
     * it at random.
     */
    @Override
    public int m_213628_(SculkSpreader.ChargeCursor cursor, LevelAccessor level, BlockPos pos, RandomSource random, SculkSpreader spreader, boolean shouldConvertBlocks) {
        return shouldConvertBlocks && m_222375_(spreader, level, cursor.getPos(), random) ? cursor.getCharge() - 1 : cursor.getCharge();
    }
}
