/*
 * Caches the device model and manufacturer lowercased with Locale.US, so the lowercasing does not
 * vary with the device locale. It also holds fixed lookup data: two known model names and a
 * 1440×1080 size for one model.
 */
package unnamed;

import android.os.Build;
import android.util.Size;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public abstract class DeviceInfo3 {
    public static final String deviceModel;
    public static final String deviceManufacturer;
    public static final Set knownModels;
    public static final Map modelResolutions;

    static {
        deviceModel = Build.MODEL.toLowerCase(Locale.US);
        deviceManufacturer = Build.MANUFACTURER.toLowerCase(Locale.US);
        knownModels = ArrayFactory2.toSet(new String[]{"sm-g920f", "sm-g925f"});
        Size size = new Size(1440, 1080);
        modelResolutions = kotlin.collections.MapsKt.mapOf(new Pair("sm-n9005", size));
    }
}
