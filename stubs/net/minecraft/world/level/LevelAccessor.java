// Stand-in for the host (Minecraft): reads and changes a level.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends LevelReader {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    void m_186460_(BlockPos pos, Block block, int delay);

    void m_186469_(BlockPos pos, Fluid fluid, int delay);

    /**
     * Takes an Entity and String; Minecraft's takes a Player and SoundEvent.
     */
    void m_5594_(@Nullable Entity player, BlockPos pos, String sound, SoundSource source, float volume, float pitch);

    RandomSource m_213780_();
}
