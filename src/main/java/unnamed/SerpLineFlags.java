/*
 * Declares one boolean feature flag keyed ssdk_serp_line_omni_url_like, initialized in the static
 * block with default state ENABLED_IN_SEARCH_APP_CANARY.
 */
package unnamed;

public abstract class SerpLineFlags {
    public static final BooleanFlag serpLineOmniUrlLikeFlag;

    static {
        BooleanFlag booleanFlag = new BooleanFlag("ssdk_serp_line_omni_url_like");
        booleanFlag.initialize();
        booleanFlag.defaultState = FeatureState2.ENABLED_IN_SEARCH_APP_CANARY;
        serpLineOmniUrlLikeFlag = booleanFlag;
    }
}
