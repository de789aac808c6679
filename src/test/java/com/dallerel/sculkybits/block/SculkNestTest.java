/*
 * Checks the sculk nest. A player stepping near it must spawn one crawler at the nest centre and
 * switch the nest to inactive for 200 ticks. The crawler count is capped by the
 * RULE_SCULK_NEST_LIMIT game rule and a range, and other entities do not trigger it. The block
 * entity's listener must round-trip through NBT under the key "listener". Crawlers must pass
 * through the nest block. Each case uses nestLevel() for its layout and crawlers() to count.
 */
package com.dallerel.sculkybits.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dallerel.sculkybits.TestHost;
import com.dallerel.sculkybits.block.custom.SculkNestBlock;
import com.dallerel.sculkybits.block.entity.custom.SculkNestBlockEntity;
import com.dallerel.sculkybits.entity.ModEntityTypes;
import com.dallerel.sculkybits.entity.custom.SculkCrawler;
import com.dallerel.sculkybits.gamerule.ModGameRules;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;

import org.junit.jupiter.api.Test;

class SculkNestTest {
    private static final BlockPos NEST = new BlockPos(0, 0, 0);
    private static final BlockPos GROUND = new BlockPos(3, 0, 0);

    /**
     * The nest sits at the origin, with stone three blocks east for the player to stand on.
     */
    private static ServerLevel nestLevel() {
        ServerLevel level = TestHost.level();
        TestHost.place(level, NEST, ModBlocks.SCULK_NEST.get());
        TestHost.place(level, GROUND, Blocks.STONE);
        return level;
    }

    /**
     * Builds a fresh list on each call by walking every entity in the level's lookup, so counts
     * taken before and after ticking differ.
     */
    private static List<Entity> crawlers(ServerLevel level) {
        List<Entity> crawlers = new ArrayList<>();
        level.m_142646_().m_142273_().forEach(e -> {
            if (e instanceof SculkCrawler) crawlers.add(e);
        });
        return crawlers;
    }

    @Test
    void aPlayerSteppingNearbySpawnsOneCrawlerAtTheCentreAndTheNestWakes200TicksLater() {
        ServerLevel level = nestLevel();
        TestHost.spawn(level, EntityType.PLAYER, 3.5, 1, 0.5);
        int ticks = 0;
        // Ticks until a crawler appears, giving up after 20 ticks so that a missing spawn fails
        // the assertion below instead of looping forever.
        while (crawlers(level).isEmpty() && ticks < 20) {
            level.tick();
            ticks++;
        }
        // Exactly one crawler must exist, and it must be at the block centre (0.5, 0.5, 0.5).
        assertEquals(List.of(new Vec3(0.5, 0.5, 0.5)), crawlers(level).stream().map(e -> e.m_20318_(1.0F)).toList());
        assertTrue(TestHost.value(level, NEST, SculkNestBlock.INACTIVE));
        // After 199 more ticks the nest is still inactive; only the 200th wakes it. Waking does
        // not spawn a second crawler.
        TestHost.tick(level, 199);
        assertTrue(TestHost.value(level, NEST, SculkNestBlock.INACTIVE));
        level.tick();
        assertFalse(TestHost.value(level, NEST, SculkNestBlock.INACTIVE));
        assertEquals(1, crawlers(level).size());
    }

    @Test
    void onlyAPlayerWakesItAndTheRangeAndLimitRulesCapTheCrawlers() {
        // crawlers already around, the limit, and whether one more spawns
        Object[][] cases = {
                {new double[]{2, 2}, 3, true},
                {new double[]{2, 2, 2}, 3, false},
                {new double[]{15, 15, 15}, 3, true},
                {new double[]{2}, 1, false},
        };
        for (Object[] c : cases) {
            ServerLevel level = nestLevel();
            level.m_46469_().m_46170_(ModGameRules.RULE_SCULK_NEST_LIMIT).set((int) c[1]);
            for (double x : (double[]) c[0]) TestHost.spawn(level, ModEntityTypes.SCULK_CRAWLER.get(), x, 0, 0.5);
            int before = crawlers(level).size();
            TestHost.spawn(level, EntityType.PLAYER, 3.5, 1, 0.5);
            TestHost.tick(level, 10);
            assertEquals((boolean) c[2] ? before + 1 : before, crawlers(level).size());
        }
        // A zombie on the same stone spawns nothing.
        ServerLevel level = nestLevel();
        TestHost.spawn(level, EntityType.ZOMBIE, 3.5, 1, 0.5);
        TestHost.tick(level, 10);
        assertTrue(crawlers(level).isEmpty());
    }

    @Test
    void theListenerIsSavedAndLoadedUnderListener() {
        ServerLevel level = nestLevel();
        TestHost.spawn(level, EntityType.PLAYER, 3.5, 1, 0.5);
        level.tick();
        SculkNestBlockEntity nest = (SculkNestBlockEntity) level.getBlockEntity(NEST);
        CompoundTag saved = nest.saveWithoutMetadata();
        // After one tick with a player stepping, the saved listener records the event "step", and
        // loading that tag into a new entity saves back an equal tag.
        assertEquals("step", saved.m_128469_("listener").getString("event"));
        SculkNestBlockEntity loaded = new SculkNestBlockEntity(NEST, level.m_8055_(NEST));
        loaded.m_142466_(saved);
        assertEquals(saved, loaded.saveWithoutMetadata());

        // An unknown event name makes loading keep an empty listener compound, rather than the
        // broken one.
        CompoundTag broken = new CompoundTag();
        CompoundTag listener = new CompoundTag();
        listener.putString("event", "no_such_event");
        broken.m_128365_("listener", listener);
        SculkNestBlockEntity kept = new SculkNestBlockEntity(NEST, level.m_8055_(NEST));
        kept.m_142466_(broken);
        assertEquals(new CompoundTag(), kept.saveWithoutMetadata().m_128469_("listener"));
    }

    @Test
    void crawlersPassThroughTheNestAndOthersCollide() {
        ServerLevel level = nestLevel();
        BlockState nest = level.m_8055_(NEST);
        // An empty collision shape for the crawler context is what lets crawlers through; a zombie
        // gets a non-empty shape.
        assertTrue(nest.m_60734_().m_5939_(nest, level, NEST, CollisionContext.of(ModEntityTypes.SCULK_CRAWLER.get().m_20615_(level))).isEmpty());
        assertFalse(nest.m_60734_().m_5939_(nest, level, NEST, CollisionContext.of(EntityType.ZOMBIE.m_20615_(level))).isEmpty());
    }
}
