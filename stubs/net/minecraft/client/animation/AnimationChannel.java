// Stand-in for the host (Minecraft client): the keyframes of one bone's position or rotation.
package net.minecraft.client.animation;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
    }

    public interface Interpolation {
    }

    public static class Targets {
        public static final Target f_232250_ = new Target() {};
        public static final Target f_232251_ = new Target() {};
    }

    public static class Interpolations {
        public static final Interpolation f_232230_ = new Interpolation() {};
    }
}
