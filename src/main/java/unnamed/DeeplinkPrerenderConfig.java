/*
 * Defines the deeplink_prerender flag once at class load, enabled by default, with a
 * cache_lifetime_ms parameter of 300000 (five minutes) and an allowed_hosts parameter;
 * isPrerenderEnabled reads its current state.
 */
package unnamed;

public abstract class DeeplinkPrerenderConfig {
    public static final BooleanFlag CONFIG;

    public static final boolean isPrerenderEnabled() {
        return DeeplinkPrerenderConfig.CONFIG.isEnabled();
    }

    static {
        final BooleanFlag booleanFlag = new BooleanFlag("deeplink_prerender");
        AppUtils2.addParams(booleanFlag, new IntParam("cache_lifetime_ms", 300000), new FlagParam("allowed_hosts", ""));
        booleanFlag.freeze();
        booleanFlag.defaultState = FeatureState2.ENABLED;
        CONFIG = booleanFlag;
    }
}
