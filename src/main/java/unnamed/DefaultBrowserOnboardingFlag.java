/*
 * Defines a boolean feature flag with a "show_in_onboarding" parameter that defaults to false. The
 * flag is built once at class load, and isEnabled reads its current state.
 */
package unnamed;

public abstract class DefaultBrowserOnboardingFlag {
    public static final BooleanFlag FEATURE;

    public static final boolean isEnabled() {
        return FEATURE.isEnabled();
    }

    static {
        BooleanFlag flag = new BooleanFlag("div_popup_default_browser_onboarding");
        AppUtils2.setEntries(flag, new BoolParam("show_in_onboarding", false));
        flag.build();
        flag.defaultState = FeatureState2.ENABLED_IN_START_APP_CANARY;
        FEATURE = flag;
    }
}
