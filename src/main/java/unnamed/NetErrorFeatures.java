/*
 * Declares one boolean feature flag, built and registered once at class load, with its default
 * state set to ENABLED_IN_ABRO.
 */
package unnamed;

public abstract class NetErrorFeatures {
    public static final BooleanFlag NET_ERROR_REDESIGN_2025;

    static {
        BooleanFlag flag = CommonUtils5.newWithSetting("net_error_interstitial_redesign_2025", "NetErrorInterstitialRedesign2025");
        flag.register();
        flag.defaultState = FeatureState2.ENABLED_IN_ABRO;
        NET_ERROR_REDESIGN_2025 = flag;
    }
}
