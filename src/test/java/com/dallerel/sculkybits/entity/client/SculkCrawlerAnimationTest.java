/*
 * Checks the keyframe data of the two animations in SculkCrawlerAnimation. The crawl must loop and
 * list twelve bones in a fixed order. Each bone's first channel must target f_232251_ and end at
 * the animation's length on the vector it starts with, so the loop closes without a jump. The bite
 * must not loop and must give each mandible an f_232250_ channel followed by an f_232251_ channel.
 */
package com.dallerel.sculkybits.entity.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class SculkCrawlerAnimationTest {
    @Test
    void theCrawlLoopsAndEveryChannelEndsWhereItStarts() {
        AnimationDefinition crawl = SculkCrawlerAnimation.SCULK_CRAWLER_CRAWL;
        assertEquals(0.5834334F, crawl.lengthInSeconds());
        assertTrue(crawl.looping());
        // The key order is the order in which bones were added, which the stub builder's
        // LinkedHashMap keeps; List.copyOf turns the key set into a list so that the comparison
        // also checks order.
        assertEquals(List.of("abdomen", "cephalothorax", "head", "leg1", "leg2", "leg3", "leg4", "leg5", "leg6", "leg7", "leg8", "spinnerets"), List.copyOf(crawl.boneAnimations().keySet()));
        for (List<AnimationChannel> channels : crawl.boneAnimations().values()) {
            AnimationChannel channel = channels.get(0);
            assertSame(AnimationChannel.Targets.f_232251_, channel.target());
            Keyframe[] keyframes = channel.keyframes();
            assertEquals(crawl.lengthInSeconds(), keyframes[keyframes.length - 1].timestamp());
            assertEquals(keyframes[0].target(), keyframes[keyframes.length - 1].target());
        }
        Vector3f leg1 = crawl.boneAnimations().get("leg1").get(0).keyframes()[0].target();
        // The expected vector is built in radians from -25 and 20 degrees, so the stored rotation
        // must already be converted from degrees.
        assertEquals(new Vector3f(0, (float) Math.toRadians(-25), (float) Math.toRadians(20)), leg1);
    }

    @Test
    void theBiteDoesNotLoopAndEachMandibleHasAPositionAndARotationChannel() {
        AnimationDefinition bite = SculkCrawlerAnimation.SCULK_CRAWLER_BITE;
        assertEquals(0.4167667F, bite.lengthInSeconds());
        assertFalse(bite.looping());
        for (String mandible : List.of("mandible1", "mandible2")) {
            List<AnimationChannel> channels = bite.boneAnimations().get(mandible);
            assertEquals(List.of(AnimationChannel.Targets.f_232250_, AnimationChannel.Targets.f_232251_), channels.stream().map(AnimationChannel::target).toList());
        }
        assertEquals(new Vector3f(0, 0, -0.5F), bite.boneAnimations().get("head").get(0).keyframes()[1].target());
    }
}
