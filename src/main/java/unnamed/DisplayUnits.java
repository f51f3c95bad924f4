package unnamed;

import android.content.res.Resources;

/** Converts density-independent sizes to pixels of the device's screen. */
public final class DisplayUnits {
    private DisplayUnits() {
    }

    public static int dp(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }
}
