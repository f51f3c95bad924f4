package unnamed;

import android.animation.ArgbEvaluator;

import androidx.core.graphics.ColorUtils;

/**
 * Static number and colour helpers that the renaming put under one name.
 */
public final class MathUtils {
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();

    private MathUtils() {
    }

    /** Rounds half up, as Kotlin's roundToInt does; NaN is refused. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    /** start + (stop - start) * fraction. */
    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** The colour fraction of the way from startColor to endColor, each ARGB channel apart. */
    public static int lerp(float fraction, int startColor, int endColor) {
        return (Integer) ARGB.evaluate(fraction, startColor, endColor);
    }

    /** The colour with its alpha replaced (0..255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** The foreground colour drawn over the background. */
    public static int blendColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
