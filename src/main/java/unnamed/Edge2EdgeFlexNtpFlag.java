/*
 * Creates the edge_2_edge_flex_ntp boolean flag once at class load, initializes it with state
 * ENABLED_IN_SEARCH_APP, and exposes its current value.
 */
package unnamed;

public abstract class Edge2EdgeFlexNtpFlag {

    public static final BooleanFlag flag;

    static {
        BooleanFlag featureToggle = new BooleanFlag("edge_2_edge_flex_ntp");
        featureToggle.init();
        featureToggle.state = FeatureState2.ENABLED_IN_SEARCH_APP;
        flag = featureToggle;
    }

    public static final boolean isEnabled() {
        return flag.isEnabled();
    }
}
