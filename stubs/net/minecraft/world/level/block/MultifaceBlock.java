// Stand-in for the host (Minecraft): a block that covers some of the faces of its space.
package net.minecraft.world.level.block;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Rotating or mirroring leaves the faces as they are here, through Block's defaults; Minecraft's
 * multiface block turns its faces with the block.
 */
public abstract class MultifaceBlock extends Block {
    public static final Direction[] f_153806_ = Direction.values();
    private static final Map<Direction, BooleanProperty> FACES = new EnumMap<>(Direction.class);

    static {
        for (Direction direction : f_153806_) FACES.put(direction, BooleanProperty.m_61465_(direction.name().toLowerCase()));
    }

    public MultifaceBlock(Properties properties) { super(properties); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        for (Direction direction : f_153806_) builder.m_61104_(m_153933_(direction));
    }

    public abstract MultifaceSpreader m_213612_();

    public static BooleanProperty m_153933_(Direction direction) { return FACES.get(direction); }

    public static boolean m_153900_(BlockState state, Direction direction) {
        return state.hasProperty(m_153933_(direction)) && state.m_61143_(m_153933_(direction));
    }

    public static boolean m_153960_(BlockState state) {
        return Arrays.stream(f_153806_).anyMatch(direction -> m_153900_(state, direction));
    }

    @Nullable
    public BlockState m_153940_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        BlockPos supportPos = pos.m_121945_(direction);
        BlockState base = state.m_60713_(this) ? state : m_49966_();
        if (m_153900_(base, direction) || !level.m_8055_(supportPos).m_60783_(level, supportPos, direction.m_122424_())) return null;
        return base.m_61124_(m_153933_(direction), true);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState state = context.m_43725_().m_8055_(context.m_8083_());
        return Arrays.stream(context.m_6232_()).map(direction -> m_153940_(state, context.m_43725_(), context.m_8083_(), direction))
                .filter(Objects::nonNull).findFirst().orElse(null);
    }
}
