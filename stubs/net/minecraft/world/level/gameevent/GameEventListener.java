// Stand-in for the host (Minecraft): hears the game events of its level.
package net.minecraft.world.level.gameevent;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public interface GameEventListener {
    boolean handleGameEvent(ServerLevel level, GameEvent event, GameEvent.Context context, Vec3 pos);

    interface Holder<T extends GameEventListener> {
        T m_280052_();
    }
}
