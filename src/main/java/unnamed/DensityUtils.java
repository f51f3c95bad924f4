/*
 * Captures the system display metrics once, at class initialization, in one shared static field.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The screen's display metrics.
 */
public final class DensityUtils {
    public static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    private DensityUtils() {
    }
}
