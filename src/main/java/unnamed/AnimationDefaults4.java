/*
 * Holds one shared AnimationHelper and one LinearInterpolator for animations to reuse.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationDefaults4 {
    public static final AnimationHelper helper = new AnimationHelper();
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    static {
        new DecelerateInterpolator();
    }
}
