package unnamed;

import android.view.animation.Interpolator;

/**
 * A segment between two keyframes: its share of the whole animation and its easing (null for
 * linear).
 */
public final class KeyframeSegment {
    public float weight;
    public Interpolator interpolator;
}
