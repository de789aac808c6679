// Stand-in for the host (Minecraft): a mob, which finds its way with a navigation.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Mob extends LivingEntity {
    private final PathNavigation navigation = new PathNavigation();

    public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    public PathNavigation m_21573_() { return navigation; }

    public static class PathNavigation {
        @Nullable
        private Vec3 target;

        /**
         * Only stores the point; Minecraft's moveTo returns false when it finds no path.
         */
        public boolean m_26519_(double x, double y, double z, double speed) {
            target = new Vec3(x, y, z);
            return true;
        }

        @Nullable
        public Vec3 getTarget() { return target; }
    }
}
