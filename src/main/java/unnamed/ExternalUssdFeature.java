/*
 * Declares a feature flag whose default state is ENABLED and exposes it through a static isEnabled
 * check.
 */
package unnamed;

public abstract class ExternalUssdFeature {

    public static final BooleanFlag FEATURE;

    static {
        BooleanFlag flag = new BooleanFlag("external_ussd_feature");
        flag.init();
        flag.defaultState = FeatureState2.ENABLED;
        FEATURE = flag;
    }

    public static final boolean isEnabled() {
        return FEATURE.isEnabled();
    }
}
