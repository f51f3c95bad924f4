/*
 * Holds two shared animation interpolators, a platform DecelerateInterpolator and a
 * StandardEasing. Each is created once at class initialization and reused by all callers.
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

public abstract class MotionInterpolators {
    /**
     * Created with no arguments, so the platform's default deceleration factor of 1 applies.
     */
    public static final DecelerateInterpolator decelerate;
    public static final StandardEasing standard;

    static {
        AppUtils.createPathInterpolator(0.20f, 0.0f, 0.0f, 1.0f);
        AppUtils.createPathInterpolator(0.38f, 1.21f, 0.22f, 1.0f);
        AppUtils.createPathInterpolator(0.34f, 0.80f, 0.34f, 1.0f);
        AppUtils.createPathInterpolator(0.30f, 0.0f, 1.00f, 1.0f);
        new AccelerateInterpolator();
        decelerate = new DecelerateInterpolator();
        new StandardEasing();
        AppUtils.createPathInterpolator(0.30f, 0.0f, 0.8f, 0.15f);
        AppUtils.createPathInterpolator(0.05f, 0.7f, 0.1f, 1.0f);
        AppUtils.createPathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
        AppUtils.createPathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
        new SwitchingEasing((byte) 0);
        standard = new StandardEasing();
        new SwitchingEasing((byte) 1);
        new LinearInterpolator();
        new OvershootInterpolator();
        AppUtils.createPathInterpolator(1.0f, -0.32f, 1.0f, 1.0f);
        AppUtils.createPathInterpolator(0.2f, 0.0f, 0.0f, 2.0f);
    }

}
