// Stand-in for the host (Minecraft): the sculk shrieker, which shrieks when a player's vibration reaches it.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.GameEventTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.BlockPositionSource;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.level.gameevent.vibrations.VibrationSystem;

public class SculkShriekerBlockEntity extends BlockEntity implements GameEventListener.Holder<VibrationSystem.Listener>, VibrationSystem {
    private final VibrationSystem.Data data = new VibrationSystem.Data();
    private final VibrationSystem.Listener listener = new VibrationSystem.Listener(this);
    private final VibrationSystem.User user = new VibrationSystem.User() {
        public int m_280351_() { return 8; }

        public TagKey<GameEvent> m_280028_() { return GameEventTags.f_215854_; }

        public PositionSource m_280010_() { return new BlockPositionSource(m_58899_()); }

        public boolean m_280080_(ServerLevel level, BlockPos pos, GameEvent event, @Nullable GameEvent.Context context) {
            return context != null && m_222861_(context.f_223711_()) != null;
        }

        public void m_280271_(ServerLevel level, BlockPos pos, GameEvent event, @Nullable Entity entity, @Nullable Entity projectileOwner, float distance) {
            m_222841_(level, m_222861_(projectileOwner != null ? projectileOwner : entity));
        }

        public void m_280022_() { m_6596_(); }
    };
    public int shrieks;

    public SculkShriekerBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.f_222759_, pos, state); }

    /**
     * Only a player entity itself counts here; Minecraft also finds a player through a ridden
     * vehicle or a projectile's owner.
     */
    @Nullable
    public static ServerPlayer m_222861_(@Nullable Entity entity) { return entity instanceof ServerPlayer player ? player : null; }

    /**
     * Just counts a shriek for any non-null player; Minecraft's also checks warning level and
     * cooldown and plays the shriek.
     */
    public void m_222841_(ServerLevel level, @Nullable ServerPlayer player) {
        if (player != null) shrieks++;
    }

    public VibrationSystem.Listener m_222879_() { return listener; }

    @Override
    public VibrationSystem.Listener m_280052_() { return listener; }

    @Override
    public VibrationSystem.Data m_280002_() { return data; }

    @Override
    public VibrationSystem.User m_280445_() { return user; }
}
