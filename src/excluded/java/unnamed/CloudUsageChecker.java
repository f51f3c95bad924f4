/*
 * Decides whether a cloud path should be used for a trigger: a settings gate comes first, then a
 * per-trigger rule that may return false early, then a ready session from the provider, and
 * finally the hide_alice_cloud flag.
 */
package unnamed;

public final class CloudUsageChecker {
    public ActionHolder3 cloudSource;
    public SettingsStorage settings;

    public final boolean shouldUseCloud(CloudTrigger cloudTrigger) {
        boolean alwaysFallback;
        Provider6 provider;
        BooleanFlag booleanFlag;
        CloudSession sessionHolder;

        booleanFlag = FlagGroups.cloudFlags;
        // With cloud settings enabled, a false shared setting blocks everything; a null value here
        // throws NullPointerException on unboxing.
        if (AppUtils2.getBooleanWithDefault(booleanFlag, "cloud_settings_enabled", false)
                && !(Boolean) settings.sharedState.getValue()) {
            return false;
        }

        // Ordinals 0 and 1 bail out when their flag is on, 2 when CloudPolicy allows, 3 and 4
        // after refreshing the app, and unknown ordinals after ErrorReporter3.fail; only ordinal 5
        // and passing checks reach the provider.
        switch (cloudTrigger.ordinal()) {
            case 0:
                if (AppUtils2.getBooleanWithDefault(booleanFlag, "spotter_opens_cloud", false)) {
                    return false;
                }
                break;
            case 1:
                if (AppUtils2.getBooleanWithDefault(booleanFlag, "assistant_opens_cloud", false)) {
                    return false;
                }
                break;
            case 2:
                if (CloudPolicy.isAllowed()) {
                    return false;
                }
                break;
            case 3:
            case 4:
                Object handler = ErrorReporter4.handler;
                Environment2.current().app.refresh();
                return false;
            case 5:
                break;
            default:
                ErrorReporter3.fail();
                return false;
        }

        // A missing provider, a null session or a session that is not ready falls through to the
        // flag.
        provider = (Provider6) cloudSource.cloudProvider;
        if (provider != null) {
            sessionHolder = (CloudSession) provider.get();
            if (sessionHolder != null && sessionHolder.state.isReady()) {
                return true;
            }
        }
        alwaysFallback = AppUtils2.getBooleanWithDefault(AliceFeatureConfig.aliceConfig, "hide_alice_cloud", false);
        return alwaysFallback;
    }
}
