/*
 * Block entity for a sculk nest that spawns a sculk crawler when a vibration traced to a player
 * reaches it. It keeps vibration data, a listener and a VibrationUser, and saves and loads the
 * data under the "listener" tag. The inner VibrationUser filters incoming events and forwards
 * accepted ones to trySpawn. trySpawn counts nearby crawlers, sets the block's INACTIVE property
 * and schedules a block tick 200 ticks later, so the nest can't spawn again until that property is
 * cleared.
 */
package com.dallerel.sculkybits.block.entity.custom;

import com.dallerel.sculkybits.block.custom.SculkNestBlock;
import com.dallerel.sculkybits.block.entity.ModBlockEntities;
import com.dallerel.sculkybits.entity.ModEntityTypes;
import com.dallerel.sculkybits.entity.custom.SculkCrawler;
import com.dallerel.sculkybits.gamerule.ModGameRules;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.Dynamic;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.GameEventTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SculkShriekerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.BlockPositionSource;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.level.gameevent.vibrations.VibrationSystem;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;

public class SculkNestBlockEntity extends BlockEntity implements GameEventListener.Holder<VibrationSystem.Listener>, VibrationSystem {
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Not final because m_142466_ replaces it with the data parsed from saved NBT.
     */
    private VibrationSystem.Data vibrationData;
    private final VibrationSystem.Listener vibrationListener;
    private final VibrationSystem.User vibrationUser;

    /**
     * Builds the user around the block entity's own position, so its position source stays fixed
     * at the nest.
     */
    public VibrationSystem.User createVibrationUser() {
        return new VibrationUser(this.m_58899_());
    }

    /**
     * Scales f by 16 on every side before Block.m_49796_, so a range of 10 passes corners at -160
     * and 160 on each axis, centred on the origin.
     */
    public static VoxelShape getRadius(float f) {
        return Block.m_49796_(-f * 16f, -f * 16f, -f * 16f, f * 16f, f * 16f, f * 16f);
    }

    public SculkNestBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SCULK_NEST.get(), pos, state);
        this.vibrationData = new VibrationSystem.Data();
        this.vibrationListener = new VibrationSystem.Listener(this);
        this.vibrationUser = this.createVibrationUser();
    }

    /**
     * Does nothing without a player or while INACTIVE is set; it also stops if the crawler type
     * yields no entity.
     */
    public void trySpawn(Level level, @Nullable ServerPlayer serverPlayer) {
        BlockPos blockPos = this.m_58899_();
        //Check if the block is active and a player triggered it
        if (serverPlayer != null && !this.m_58900_().m_61143_(SculkNestBlock.INACTIVE)) {
            EntityType<SculkCrawler> crawlerType = ModEntityTypes.SCULK_CRAWLER.get();
            SculkCrawler entity = crawlerType.m_20615_(level);
            if (entity != null) {
                int crawlers = 0;

                // Falls back to a range of 10 and a limit of 3 when the game rules are not
                // registered.
                VoxelShape radius = getRadius(ModGameRules.RULE_SCULK_NEST_RANGE != null ? level.m_46469_().m_46170_(ModGameRules.RULE_SCULK_NEST_RANGE).get() : 10f);
                int maxBeasts = ModGameRules.RULE_SCULK_NEST_LIMIT != null ? level.m_46469_().m_46170_(ModGameRules.RULE_SCULK_NEST_LIMIT).m_46288_() : 3;
                //Check if it's not too much beasts around this area
                for (LivingEntity livingEntity : SculkAttacker.getAttackEntities(level, radius, new Vec3(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_()))) {
                    // Counts only crawlers and stops at the limit: with a limit of 3, finding a
                    // third crawler returns, so a spawn happens only when fewer than 3 are found.
                    if (livingEntity.m_6095_() == ModEntityTypes.SCULK_CRAWLER.get() && ++crawlers >= maxBeasts) {
                        return;
                    }
                }

                //Set the block to inactive and schedule a block tick
                BlockState state = this.m_58900_().m_61124_(SculkNestBlock.INACTIVE, true);
                // The state is changed before spawning, so a second vibration in the same window
                // finds INACTIVE set and is ignored.
                level.m_7731_(this.m_58899_(), state, 2);
                level.m_186460_(this.m_58899_(), this.m_58900_().m_60734_(), 200);

                // Adds 0.5 on each axis to place the crawler at the block's centre rather than its
                // corner.
                entity.m_146884_(new Vec3(blockPos.m_123341_() + 0.5, blockPos.m_123342_() + 0.5, blockPos.m_123343_() + 0.5));
                level.m_7967_(entity);
            }
        }
    }
    @Override
    public void m_142466_(CompoundTag nbtCompound) {
        super.m_142466_(nbtCompound);
        // Type 10 is the NBT compound tag; any other type, or a parse failure, keeps the data
        // created in the constructor.
        if (nbtCompound.m_128425_("listener", 10)) {
            VibrationSystem.Data.f_279637_.parse(new Dynamic(NbtOps.f_128958_, nbtCompound.m_128469_("listener"))).resultOrPartial(LOGGER::error).ifPresent((data) -> this.vibrationData = data);
        }
    }
    @Override
    protected void m_183515_(CompoundTag nbtCompound) {
        super.m_183515_(nbtCompound);
        // Encoding errors are logged and the key is then left out, so a later load keeps default
        // data.
        VibrationSystem.Data.f_279637_.encodeStart(NbtOps.f_128958_, this.vibrationData).resultOrPartial(LOGGER::error).ifPresent((listenerNbt) -> nbtCompound.m_128365_("listener", listenerNbt));
    }

    @NotNull
    public VibrationSystem.Data m_280002_() {
        return this.vibrationData;
    }

    @NotNull
    public VibrationSystem.User m_280445_() {
        return this.vibrationUser;
    }

    @Override
    @NotNull
    public VibrationSystem.Listener m_280052_() {
        return this.vibrationListener;
    }

    protected class VibrationUser implements VibrationSystem.User {
        protected final BlockPos blockPos;
        private final PositionSource positionSource;

        public VibrationUser(BlockPos blockPos) {
            this.blockPos = blockPos;
            this.positionSource = new BlockPositionSource(blockPos);
        }

        /**
         * Returns a fixed value of 8.
         */
        public int m_280351_() {
            return 8;
        }

        @NotNull
        public TagKey<GameEvent> m_280028_() {
            return GameEventTags.f_215854_;
        }

        public PositionSource m_280010_() {
            return this.positionSource;
        }

        public boolean m_280076_() {
            return true;
        }

        public boolean m_280080_(ServerLevel serverLevel, BlockPos blockPos, GameEvent gameEvent, @Nullable GameEvent.Context context) {
            // Rejects the event when m_58901_ is true, when there is no context, or when no player
            // can be resolved from the context's entity.
            return !SculkNestBlockEntity.this.m_58901_() && context != null && SculkShriekerBlockEntity.m_222861_(context.f_223711_()) != null;
        }

        public void m_280271_(ServerLevel serverLevel, BlockPos blockPos, GameEvent gameEvent, @Nullable Entity entity, @Nullable Entity entity2, float f) {
            // Prefers the second entity over the first when resolving the player, and passes the
            // block entity's own level field rather than the given ServerLevel.
            SculkNestBlockEntity.this.trySpawn(SculkNestBlockEntity.this.f_58857_, SculkShriekerBlockEntity.m_222861_(entity2 != null ? entity2 : entity));
        }

        /**
         * Forwards to the enclosing block entity's m_6596_, so changes to vibration state reach
         * the same object that saves it.
         */
        public void m_280022_() {
            SculkNestBlockEntity.this.m_6596_();
        }

    }
}
