/*
 * Steps SpringInterpolator.getInterpolation through rising times after configure and checks three
 * behaviours. A critically damped spring should rise without overshoot and land exactly on 1. A
 * very stiff spring stepped every 16 ms should stay within 0 and 1. A bounce mode of 2 should keep
 * an underdamped spring from passing 1. Each test feeds times in increasing order, one call per
 * frame, because the interpolator is queried like an animation clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** SpringInterpolator steps a damped spring towards its target, snaps to it once settled, and bounces off 0 or 1 when asked. */
public class SpringInterpolatorTest {
    @Test
    public void springSettlesOnTheTarget() {
        SpringInterpolator spring = new SpringInterpolator();
        // Critically damped: force constant mass / stiffness = 100, damping 20.
        spring.configure(0f, 1f, 1f, 100f, 20f, 0.001f, 0);
        float previous = 0f;
        // Ten steps of 0.05 s reach 0.5 s; each value must be no lower than the previous one and
        // never above the target.
        for (int i = 1; i <= 10; i++) {
            float value = spring.getInterpolation(i * 0.05f);
            assertTrue(value >= previous && value <= 1f);
            previous = value;
        }
        // The exact critical response with ω = 10 is 1 − (1 + ωt)·e^(−ωt), which is 1 − 6·e^(−5) ≈
        // 0.96 at 0.5 s, so 0.9 leaves room for step error.
        assertTrue(previous > 0.9f);
        float last = previous;
        for (int i = 11; i <= 60; i++) {
            last = spring.getInterpolation(i * 0.05f);
        }
        // A delta of 0 demands exactly 1 by 3 s, not merely a value close to it.
        assertEquals(1f, last, 0f);
        assertTrue(spring.isFinished());
    }

    @Test
    public void stiffSpringSteppedAtFrameRateStaysBetweenStartAndTarget() {
        SpringInterpolator spring = new SpringInterpolator();
        // Force constant 1,000,000 with critical damping 2,000, stepped every 16 ms.
        spring.configure(0f, 1f, 1f, 1000000f, 2000f, 0.001f, 0);
        float value = 0f;
        for (int i = 1; i <= 30; i++) {
            value = spring.getInterpolation(i * 0.016f);
            assertTrue(value >= 0f && value <= 1f);
        }
        assertEquals(1f, value, 0f);
    }

    @Test
    public void bounceFlagKeepsAnUnderdampedSpringBelowOne() {
        SpringInterpolator free = new SpringInterpolator();
        // Damping 1 against a critical value of 20 gives a ratio of 0.05. The first peak is then
        // about 1 + e^(−π·0.05/√(1−0.0025)) ≈ 1.85 at t ≈ π/10 ≈ 0.31 s, which lies inside the 0.4
        // s sampled.
        free.configure(0f, 1f, 1f, 100f, 1f, 0.0001f, 0);
        SpringInterpolator bounced = new SpringInterpolator();
        // This spring is identical except for the last argument, so any change in the peak comes
        // from bounce mode 2.
        bounced.configure(0f, 1f, 1f, 100f, 1f, 0.0001f, 2);
        float freeMax = 0f;
        float bouncedMax = 0f;
        for (int i = 1; i <= 40; i++) {
            freeMax = Math.max(freeMax, free.getInterpolation(i * 0.01f));
            bouncedMax = Math.max(bouncedMax, bounced.getInterpolation(i * 0.01f));
        }
        assertTrue(freeMax > 1.5f);
        assertTrue(bouncedMax <= 1f);
    }
}
