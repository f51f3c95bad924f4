package unnamed;

import android.os.Build;

/**
 * The platform the program runs on: the API level of the device.
 */
public final class PlatformInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
