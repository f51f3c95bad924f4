package unnamed;

public abstract class FocusRestorationFlags {

    public final static ConfigGroup ntpAccessibilityFocusRestoration;

    static {
        // Registered once at class load, then forced to ENABLED.
        ConfigGroup flag = new ConfigGroup("ntp_accessibility_focus_restoration");
        flag.register();
        flag.state = FeatureState.ENABLED;
        ntpAccessibilityFocusRestoration = flag;
    }
}
