// Stand-in for the host (Minecraft): the example plays the game's part, loading the mod and running a small level.
package example;

import com.dallerel.sculkybits.SculkyBits;
import com.dallerel.sculkybits.block.ModBlocks;
import com.dallerel.sculkybits.block.custom.SculkNestBlock;
import com.dallerel.sculkybits.block.custom.SculkStabberBlock;
import com.dallerel.sculkybits.effect.ModEffects;
import com.dallerel.sculkybits.entity.custom.SculkCrawler;

import java.util.stream.StreamSupport;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

public class SculkyBitsExample {
    static final BlockPos ATTACK = new BlockPos(0, 0, 0);
    static final BlockPos STABBER = new BlockPos(3, 0, 0);
    static final BlockPos LURER = new BlockPos(0, 0, 5);
    static final BlockPos NEST = new BlockPos(6, 0, 0);
    static final BlockPos SHRIEKER = new BlockPos(0, 0, -3);

    public static void main(String[] args) throws ReflectiveOperationException {
        ModLoader.load(SculkyBits.class);
        ServerLevel level = new ServerLevel();
        level.m_7731_(ATTACK, ModBlocks.SCULK_ATTACK.get().m_49966_(), 3);
        level.m_7731_(STABBER, ModBlocks.SCULK_STABBER.get().m_49966_().m_61124_(SculkStabberBlock.FACING, Direction.UP), 3);
        level.m_7731_(LURER, ModBlocks.SCULK_LURER.get().m_49966_(), 3);
        level.m_7731_(NEST, ModBlocks.SCULK_NEST.get().m_49966_(), 3);
        level.m_7731_(SHRIEKER, ModBlocks.SCULK_SHRIEKER.get().m_49966_(), 3);
        LivingEntity player = spawn(level, EntityType.PLAYER, ATTACK.m_7494_());
        PathfinderMob zombie = spawn(level, EntityType.ZOMBIE, STABBER.m_7494_());
        System.out.println("A player stands on a sculk attack block at " + ATTACK + ", a zombie on a stabber at " + STABBER
                + ", with a lurer at " + LURER + ", a nest at " + NEST + " and a shrieker at " + SHRIEKER + ".");
        for (int tick = 1; tick <= 300; tick++) {
            level.tick();
            if (tick <= 3 || tick % 20 == 0) {
                long crawlers = StreamSupport.stream(level.m_142646_().m_142273_().spliterator(), false).filter(e -> e instanceof SculkCrawler).count();
                System.out.printf("tick %3d | player %4.1f hp%s | zombie %4.1f hp%s, lured to %s | stabber step %2d | nest %s, crawlers %d%n",
                        tick, player.getHealth(), effects(player), zombie.getHealth(), effects(zombie), zombie.m_21573_().getTarget(),
                        level.m_8055_(STABBER).m_61143_(SculkStabberBlock.ANIMATION_STATE),
                        level.m_8055_(NEST).m_61143_(SculkNestBlock.INACTIVE) ? "inactive" : "active", crawlers);
            }
        }
    }

    static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, BlockPos on) {
        T entity = type.m_20615_(level);
        entity.m_146884_(new Vec3(on.m_123341_() + 0.5, on.m_123342_(), on.m_123343_() + 0.5));
        level.m_7967_(entity);
        return entity;
    }

    static String effects(LivingEntity entity) {
        StringBuilder text = new StringBuilder();
        MobEffect[] shown = {ModEffects.SCULK.get(), MobEffects.f_216964_};
        String[] names = {"sculk", "darkness"};
        for (int i = 0; i < shown.length; i++) {
            if (entity.m_21023_(shown[i])) text.append(", ").append(names[i]).append(' ').append(entity.m_21124_(shown[i]));
        }
        return text.toString();
    }
}
