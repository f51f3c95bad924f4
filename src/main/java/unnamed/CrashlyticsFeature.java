/*
 * Declares a boolean feature flag with a provider-backed default and one boolean parameter,
 * init_on_worker, and exposes both as static checks.
 */
package unnamed;

public abstract class CrashlyticsFeature {

    public static final BooleanFlag FEATURE;

    static {
        BooleanFlag flag = new BooleanFlag("firebase_crashlytics");
        DefaultProvider defaultProvider = new DefaultProvider((byte) 1);
        flag.init();
        flag.defaultValue = defaultProvider;
        // init_on_worker is registered with default false, and isInitOnWorker repeats that default
        // when reading it.
        AppUtils2.setEntries(flag, new BoolParam("init_on_worker", false));
        FEATURE = flag;
    }

    public static final boolean isEnabled() {
        return FEATURE.isEnabled();
    }

    public static final boolean isInitOnWorker() {
        return AppUtils2.getBooleanWithDefault(FEATURE, "init_on_worker", false);
    }
}
