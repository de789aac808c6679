// Stand-in for the host (Minecraft): something that happens in a level and makes a vibration.
package net.minecraft.world.level.gameevent;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    private static final Map<String, GameEvent> BY_NAME = new HashMap<>();
    public static final GameEvent STEP = new GameEvent("step");
    private final String name;

    /**
     * No notification radius here, unlike Minecraft; a later event with the same name replaces the
     * earlier one in byName.
     */
    public GameEvent(String name) {
        this.name = name;
        BY_NAME.put(name, this);
    }

    public String getName() { return name; }

    @Nullable
    public static GameEvent byName(String name) { return BY_NAME.get(name); }

    public record Context(@Nullable Entity f_223711_, @Nullable BlockState affectedState) {
    }
}
