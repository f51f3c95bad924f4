/*
 * Declares one boolean feature flag, which is created, registered and then set to enabled once
 * during class initialization.
 */
package unnamed;

public abstract class FocusRestorationFlags {

    public final static BooleanFlag ntpAccessibilityFocusRestoration;

    static {
        BooleanFlag flag = new BooleanFlag("ntp_accessibility_focus_restoration");
        // The flag is registered before its state is set.
        flag.register();
        flag.state = FeatureState2.ENABLED;
        ntpAccessibilityFocusRestoration = flag;
    }
}
