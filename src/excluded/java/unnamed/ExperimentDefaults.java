/*
 * Holds process-wide feature-flag values, filled once by the static initializer and read through
 * resolve. Overrides are keyed by flag object, and defaults are keyed by flag key string.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.concurrent.ConcurrentHashMap;

import ru.yandex.speechkit.experiments.VoiceDialogFlags;

public abstract class ExperimentDefaults {
    public static final SearchWidgetController registry;
    public static final ArrayMap overrides;
    public static final ArrayMap defaults;

    static {
        SearchWidgetController searchWidgetController = new SearchWidgetController(0);
        searchWidgetController.owner = new ConcurrentHashMap();
        searchWidgetController.dependency = new SearchLauncher3((byte) 4);
        Logger8.mark();
        registry = searchWidgetController;
        overrides = new ArrayMap(0);
        defaults = new ArrayMap(0);
        putOverride(CoreFeatures.CORE_FEATURE, true);
        putOverride(OptionalFeatures.OPTIONAL_FEATURE, false);

        putOverride(TaskLifecycleInterceptor.TRACKING_FEATURE, true);
        putOverride(TaskLifecycleInterceptor.PIN_MODE_FEATURE, PinMode.PINNED);
        putOverride(CoreFeatures.CORE_EXTRA_FEATURE, true);
        putOverride(TaskLifecycleInterceptor.LIFECYCLE_FEATURE, true);

        // This value goes into defaults by key string, so resolve reaches it only when no override
        // exists for a flag with that key.
        Boolean defValue = false;
        defaults.put(VoiceDialogFlags.VD_USE_WEBSOCKET_TRUST_MANAGER.getKey(), defValue);

        putOverride(ExtraFeatures.EXTRA_FEATURE, true);
    }

    public static void putOverride(FeatureFlag featureFlag, Object value) {
        overrides.put(featureFlag, value);
    }

    /**
     * Lookup order is override, then default by key, then the flag's own defaultValue. A stored
     * Boolean false is non-null, so resolve(OptionalFeatures.OPTIONAL_FEATURE) returns false from
     * overrides without reaching later steps.
     */
    public static Object resolve(FeatureFlag featureFlag) {
        Object obj = overrides.get(featureFlag);
        if (obj != null) {
            return obj;
        }
        Object obj2 = defaults.get(featureFlag.key);
        if (obj2 != null) {
            return obj2;
        }
        return featureFlag.defaultValue;
    }

}
