// Stand-in for the host (Minecraft): the sculk shrieker block.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SculkShriekerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEventListener;

/**
 * Stepping on it does nothing here; Minecraft's shrieker shrieks when a player steps on it.
 */
public class SculkShriekerBlock extends BaseEntityBlock {
    public SculkShriekerBlock(Properties properties) { super(properties); }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new SculkShriekerBlockEntity(pos, state); }

    @Nullable
    @Override
    public <T extends BlockEntity> GameEventListener m_214009_(ServerLevel level, T blockEntity) {
        return blockEntity instanceof SculkShriekerBlockEntity shrieker ? shrieker.m_280052_() : null;
    }
}
