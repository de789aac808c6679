package com.dallerel.sculkybits.gamerule;

import net.minecraft.world.level.GameRules;

import org.jetbrains.annotations.Nullable;

/**
 * The nest's rules. Both stay null until register runs, and the nest then falls back to its own
 * defaults.
 */
public class ModGameRules {
    @Nullable
    public static GameRules.Key<FloatValue> RULE_SCULK_NEST_RANGE;
    @Nullable
    public static GameRules.Key<GameRules.IntegerValue> RULE_SCULK_NEST_LIMIT;

    public static void register() {
        RULE_SCULK_NEST_RANGE = GameRules.m_46189_("sculkNestRange", GameRules.Category.MOBS, new GameRules.Type<>(() -> new FloatValue(10f)));
        RULE_SCULK_NEST_LIMIT = GameRules.m_46189_("sculkNestLimit", GameRules.Category.MOBS, GameRules.IntegerValue.m_46312_(3));
    }

    public static class FloatValue extends GameRules.Value<FloatValue> {
        private final float value;

        public FloatValue(float value) {
            this.value = value;
        }

        public float get() {
            return value;
        }
    }
}
