/*
 * Declares the external_applinks flag. When the class loads, it registers seven typed parameters
 * with defaults, names the feature ExternalApplinks, initializes the flag and sets its state to
 * ENABLED. Two helpers read boolean parameters from it.
 */
package unnamed;

public abstract class ExternalApplinksConfig {

    public static final BooleanFlag CONFIG =
            new BooleanFlag("external_applinks");

    /**
     * Short-circuits on the flag, so a disabled flag yields false without reading the parameter;
     * false is also the fallback passed to the lookup.
     */
    public static final boolean isAddMenuButtonEnabled() {
        return CONFIG.isEnabled() && AppUtils2.getBooleanWithDefault(CONFIG, "add_menu_button", false);
    }

    public static final boolean isConfirmViaSnackbarEnabled() {
        return CONFIG.isEnabled() && AppUtils2.getBooleanWithDefault(CONFIG, "confirm_via_snackbar", false);
    }


    static {

        AppUtils2

                .setEntries(CONFIG,

                        new FlagParam("server_config_channel", ""),
                        new BoolParam("confirm_via_snackbar", true),
                        new BoolParam("ignore_user_preference", false),
                        new IntParam("default_applink_status",
                                0),
                        new BoolParam("add_menu_button", true),
                        new IntParam("snackbar_delay_ms", 1000),
                        new IntParam("snackbar_duration_ms", 10000));

        CONFIG.setFeatureName("ExternalApplinks");

        BooleanFlag flag = CONFIG;
        flag.initialize();
        flag.state = FeatureState2.ENABLED;
    }
}
