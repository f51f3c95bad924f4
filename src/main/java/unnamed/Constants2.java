package unnamed;

import android.os.Build;

/**
 * Values of the device that the media code branches on.
 */
public final class Constants2 {
    /** The device's Android API level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Constants2() {
    }
}
