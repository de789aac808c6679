// Stand-in for the host (Minecraft): vibrations: a listener keeps one in its data, and the ticker delivers it after it has travelled.
package net.minecraft.world.level.gameevent.vibrations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.DynamicOps;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.phys.Vec3;

public interface VibrationSystem {
    Data m_280002_();

    User m_280445_();

    final class Data {
        public static final Codec<Data> f_279637_ = new Codec<>() {
            @Override
            public DataResult<Data> parse(Dynamic<?> input) {
                if (!(input.value() instanceof CompoundTag tag)) return DataResult.error("Not a compound tag: " + input.value());
                Data data = new Data();
                if (tag.contains("event")) {
                    data.event = GameEvent.byName(tag.getString("event"));
                    if (data.event == null) return DataResult.error("Unknown game event: " + tag.getString("event"));
                    data.pos = new Vec3(tag.getDouble("x"), tag.getDouble("y"), tag.getDouble("z"));
                    data.distance = (float) tag.getDouble("distance");
                    data.travelTicks = tag.getInt("travel_ticks");
                }
                return DataResult.success(data);
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Data data) {
                CompoundTag tag = new CompoundTag();
                if (data.event != null) {
                    tag.putString("event", data.event.getName());
                    tag.putDouble("x", data.pos.f_82479_);
                    tag.putDouble("y", data.pos.f_82480_);
                    tag.putDouble("z", data.pos.f_82481_);
                    tag.putDouble("distance", data.distance);
                    tag.putInt("travel_ticks", data.travelTicks);
                }
                return DataResult.success((T) tag);
            }
        };
        @Nullable
        private GameEvent event;
        private Vec3 pos;
        private float distance;
        @Nullable
        private Entity source;
        private int travelTicks;
    }

    class Listener implements GameEventListener {
        private final VibrationSystem system;

        public Listener(VibrationSystem system) { this.system = system; }

        @Override
        public boolean handleGameEvent(ServerLevel level, GameEvent event, GameEvent.Context context, Vec3 pos) {
            Data data = system.m_280002_();
            User user = system.m_280445_();
            Optional<Vec3> at = user.m_280010_().getPosition(level);
            // The first event in range is taken at once; Minecraft collects candidates and keeps
            // the nearest, and skips events through occluding blocks or from spectators and
            // sneaking sources.
            if (data.event != null || !user.m_280028_().values().contains(event) || at.isEmpty()) return false;
            float distance = (float) at.get().m_82554_(pos);
            if (distance > user.m_280351_() || !user.m_280080_(level, BlockPos.containing(pos.f_82479_, pos.f_82480_, pos.f_82481_), event, context)) return false;
            data.event = event;
            data.pos = pos;
            data.distance = distance;
            data.source = context.f_223711_();
            data.travelTicks = (int) distance;
            user.m_280022_();
            return true;
        }

        // The older form: ticks the vibration this listener holds.
        public void m_157898_(Level level) { Ticker.m_280259_(level, system.m_280002_(), system.m_280445_()); }
    }

    interface User {
        int m_280351_();

        TagKey<GameEvent> m_280028_();

        PositionSource m_280010_();

        default boolean m_280076_() { return false; }

        boolean m_280080_(ServerLevel level, BlockPos pos, GameEvent event, @Nullable GameEvent.Context context);

        void m_280271_(ServerLevel level, BlockPos pos, GameEvent event, @Nullable Entity entity, @Nullable Entity projectileOwner, float distance);

        void m_280022_();
    }

    interface Ticker {
        static void m_280259_(Level level, Data data, User user) {
            if (!(level instanceof ServerLevel serverLevel) || data.event == null || --data.travelTicks > 0) return;
            GameEvent event = data.event;
            data.event = null;
            // The projectile owner is always null here, unlike Minecraft, which carries it with
            // the vibration.
            user.m_280271_(serverLevel, BlockPos.containing(data.pos.f_82479_, data.pos.f_82480_, data.pos.f_82481_), event, data.source, null, data.distance);
            user.m_280022_();
        }
    }
}
