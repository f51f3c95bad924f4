/*
 * Holds one registered feature flag carrying six boolean parameters, each declared with true, and
 * answers whether particular features are on. Each check requires the flag itself to be enabled,
 * then reads its parameter with false as the fallback. The aon_data_expire check additionally
 * requires aon_activate.
 */
package unnamed;

public abstract class DivFeatureToggles {
    public static final BooleanFlag divToggle;

    static {
        BooleanFlag baseBooleanFlag = new BooleanFlag("div_feature_toggle");

        AppUtils2.setEntries(baseBooleanFlag, new BoolParam("default_browser", true), new BoolParam("aon_activate", true), new BoolParam("aon_data_expire", true), new BoolParam("keyboard_activate", true), new BoolParam("default_assistant", true), new BoolParam("app_permissions", true));
        baseBooleanFlag.register();
        baseBooleanFlag.state = FeatureState2.ENABLED_IN_SEARCH_APP_CANARY;

        divToggle = baseBooleanFlag;
    }

    public static final boolean isAonActivated() {
        BooleanFlag o = divToggle;
        return o.isEnabled() && AppUtils2.getBooleanWithDefault(o, "aon_activate", false);
    }

    public static final boolean isAonDataExpireEnabled() {
        return isAonActivated() && AppUtils2.getBooleanWithDefault(divToggle, "aon_data_expire", false);
    }

    public static final boolean isAppPermissionsEnabled() {
        BooleanFlag o = divToggle;
        return o.isEnabled() && AppUtils2.getBooleanWithDefault(o, "app_permissions", false);
    }

    public static final boolean isToggleEnabled() {
        return divToggle.isEnabled();
    }
}
