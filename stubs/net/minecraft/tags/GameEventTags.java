// Stand-in for the host (Minecraft): game event tags.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.level.gameevent.GameEvent;

public class GameEventTags {
    public static final TagKey<GameEvent> f_215854_ = new TagKey<>("vibrations", Set.of(GameEvent.STEP));
}
