/*
 * Defines the "omnibox_visibility" flag in a static block, with a "hide_on_serp" entry and a
 * two-state rollout. shouldHideOnSerp reads that entry and returns false by default.
 */
package unnamed;

public abstract class OmniboxVisibilityFlags {
    public static final BooleanFlag visibilityExperiment;

    public static final boolean shouldHideOnSerp() {
        boolean isHideOnSerpOn = AppUtils2.getBooleanWithDefault(visibilityExperiment, "hide_on_serp", false);
        return isHideOnSerpOn;
    }
    static {
        BooleanFlag visibilityExperiment2 = new BooleanFlag("omnibox_visibility");

        AppUtils2.setEntries(visibilityExperiment2, new BoolParam("hide_on_serp", true));

        RolloutSet rollout = RolloutFactory.of(
            FeatureState2.ENABLED_IN_SEARCH_APP_CANARY_NIGHTLY,
            FeatureState2.ENABLED_IN_START_APP_CANARY_NIGHTLY
        );

        // The flag is made mutable before its rollout is assigned.
        visibilityExperiment2.ensureMutable();

        visibilityExperiment2.rollout = rollout;

        visibilityExperiment = visibilityExperiment2;
    }
}
