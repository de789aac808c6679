// Stand-in for the host (Minecraft): a player on the server.
package net.minecraft.server.level;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ServerPlayer extends LivingEntity {
    public ServerPlayer(EntityType<? extends ServerPlayer> type, Level level) { super(type, level); }
}
