package unnamed;

import android.animation.ArgbEvaluator;

/**
 * Static number and colour helpers that the renaming put under one name.
 */
public final class MathUtils {
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();

    private MathUtils() {
    }

    /** start + (stop - start) * fraction. */
    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** The colour fraction of the way from startColor to endColor, each ARGB channel apart. */
    public static int lerp(float fraction, int startColor, int endColor) {
        return (Integer) ARGB.evaluate(fraction, startColor, endColor);
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
