// Stand-in for the host (Minecraft): a level that keeps blocks, block entities, entities, scheduled ticks, game rules and damage sources,
// and runs them tick by tick.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<ScheduledTick> blockTicks = new ArrayList<>();
    public final List<BlockPos> fluidTicks = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final DamageSources damageSources = ServiceLoader.load(DamageSources.class).findFirst().orElseGet(DamageSources::new);
    private final RandomSource random = new RandomSource();
    private long time;

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    private record ScheduledTick(BlockPos pos, Block block, long due) {
    }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    @Override
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    // Sets the block, creates or removes its block entity, and updates the shapes of its neighbours.
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null && !old.m_60713_(state.m_60734_())) {
            blockEntities.remove(pos).setRemoved();
            blockEntity = null;
        }
        if (blockEntity != null) blockEntity.setBlockState(state);
        else if (state.m_60734_() instanceof EntityBlock entityBlock && (blockEntity = entityBlock.m_142194_(pos, state)) != null) {
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
        // Only bit 16 is read here; in Minecraft bit 1 also notifies neighbours and bit 2 sends
        // the change to clients.
        if ((flags & 16) == 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.m_121945_(direction);
                BlockState neighbour = m_8055_(neighbourPos);
                m_7731_(neighbourPos, neighbour.m_60734_().m_7417_(neighbour, direction.m_122424_(), state, this, neighbourPos, pos), flags);
            }
        }
        return true;
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) { blockTicks.add(new ScheduledTick(pos, block, time + delay)); }

    /**
     * Keeps only the position, and tick() never runs it; Minecraft schedules the fluid to tick
     * after the delay.
     */
    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) { fluidTicks.add(pos); }

    /**
     * Plays nothing here; Minecraft's server level sends the sound to nearby players.
     */
    @Override
    public void m_5594_(@Nullable Entity player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
    }

    @Override
    public RandomSource m_213780_() { return random; }

    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> Optional<T> m_141902_(BlockPos pos, BlockEntityType<T> type) {
        BlockEntity blockEntity = blockEntities.get(pos);
        return blockEntity != null && blockEntity.getType() == type ? Optional.of((T) blockEntity) : Optional.empty();
    }

    public GameRules m_46469_() { return gameRules; }

    public DamageSources m_269111_() { return damageSources; }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public EntityGetter m_142646_() { return () -> entities; }

    public interface EntityGetter {
        Iterable<Entity> m_142273_();
    }

    // Tells every listener that the block entities give through their blocks, on the server only.
    public void gameEvent(@Nullable Entity source, GameEvent event, Vec3 pos) {
        // Reaches every block entity's listener whatever its distance; Minecraft reaches only
        // listeners near the event, within each listener's radius.
        if (!(this instanceof ServerLevel serverLevel)) return;
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            if (blockEntity.m_58900_().m_60734_() instanceof EntityBlock block) {
                GameEventListener listener = block.m_214009_(serverLevel, blockEntity);
                if (listener != null) listener.handleGameEvent(serverLevel, event, new GameEvent.Context(source, null), pos);
            }
        }
    }

    // One game tick: due block ticks, block entity tickers, then entities, which step on the block under them;
    // the dead are taken away.
    public void tick() {
        time++;
        for (ScheduledTick tick : List.copyOf(blockTicks)) {
            if (tick.due() > time) continue;
            blockTicks.remove(tick);
            BlockState state = m_8055_(tick.pos());
            if (state.m_60713_(tick.block()) && this instanceof ServerLevel serverLevel) tick.block().m_213897_(state, serverLevel, tick.pos(), random);
        }
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            if (!blockEntity.m_58901_()) tickBlockEntity(blockEntity);
        }
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.m_6084_()) {
                entities.remove(entity);
                continue;
            }
            entity.tick();
            Vec3 at = entity.m_20318_(1.0F);
            BlockPos below = BlockPos.containing(at.f_82479_, at.f_82480_ - 0.2, at.f_82481_);
            BlockState state = m_8055_(below);
            if (state.m_60795_()) continue;
            state.m_60734_().m_141947_(this, below, state, entity);
            if (entity.movedSinceLastStep()) gameEvent(entity, GameEvent.STEP, at);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockState state = blockEntity.m_58900_();
        if (!(state.m_60734_() instanceof EntityBlock block)) return;
        BlockEntityTicker<T> ticker = block.m_142354_(this, state, (BlockEntityType<T>) blockEntity.getType());
        if (ticker != null) ticker.tick(this, blockEntity.m_58899_(), state, blockEntity);
    }
}
