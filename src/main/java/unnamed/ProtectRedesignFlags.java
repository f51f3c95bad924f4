/*
 * Builds the protect_redesign_2025 boolean flag once, when the class loads, with a URL parameter,
 * two integer parameters and three boolean parameters. It then registers the flag and sets its
 * feature state.
 */
package unnamed;

public abstract class ProtectRedesignFlags {
    public static final BooleanFlag flags;

    static {
        BooleanFlag booleanFlag = new BooleanFlag("protect_redesign_2025");
        AppUtils2.setEntries(
                booleanFlag,
                new FlagParam("review_flex_url", "https://offers-comparison.example/div/ecom/v1/details/reviews/neuroprotect"),
                new IntParam("negative_percent_threshold", 50),
                new IntParam("ttl_review_flex_sec", 60),
                new BoolParam("tablet", true),
                new BoolParam("custom_tab", true),
                new BoolParam("protect_reviews_preloading", true));
        booleanFlag.register();
        booleanFlag.state = FeatureState2.ENABLED_IN_NON_YAZEKA_APP;
        flags = booleanFlag;
    }

    /**
     * Reads the custom_tab parameter and falls back to false when the flag does not supply it.
     */
    public static final boolean isCustomTabEnabled() {
        return AppUtils2.getBooleanWithDefault(flags, "custom_tab", false);
    }

    public static final boolean isRedesignEnabled() {
        return flags.isEnabled();
    }
}
