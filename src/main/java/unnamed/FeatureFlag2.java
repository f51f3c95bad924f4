/*
 * A named feature flag; each new instance adds itself to a static registry. A flag is allowed when
 * its key is in the enabled overrides, or on eng and userdebug builds when its key plus ":dev" is.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag2 {
    public static final HashSet registry = new HashSet<>();
    public final String name;
    public final String key;

    public FeatureFlag2(String name, String key) {
        this.name = name;
        this.key = key;
        registry.add(this);
    }

    /**
     * Android 13 (API 33) or newer by default; subclasses may override.
     */
    public boolean isAvailableOnDevice() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public boolean isAllowed() {
        HashSet<String> keys = FlagOverrides.enabledKeys;
        if (!keys.contains(key)) {
            String type = Build.TYPE;
            if (!"eng".equals(type) && !"userdebug".equals(type)) return false;
            if (!keys.contains(key.concat(":dev"))) return false;
        }
        return true;
    }
}
