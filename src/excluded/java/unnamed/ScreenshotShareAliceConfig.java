/*
 * Holds one feature definition, built once when the class initializes: feature code 9 with its
 * key, a "prompt" parameter carrying a Russian-language default instruction, and a rollout set.
 * validate() runs on the feature before the rollout is assigned.
 */
package unnamed;

public abstract class ScreenshotShareAliceConfig {
    public static final ExperimentException feature = initFeature();

    // Builds the feature with its prompt parameter and rollout conditions
    private static ExperimentException initFeature() {
        var feature = new ExperimentException((byte) 9, "screenshot_share_to_alice");

        AppUtils2.setEntries(feature, new FlagParam("prompt", "Объясни, как решить первую задачу со скриншота"));

        // Combines two rollout sets with RolloutFactory.union: one holds the canary and Russia
        // states, the other the ENABLED_IN_ABRO and search-app states.
        var rolloutSet = RolloutFactory.union(
                RolloutFactory.of(
                        FeatureState2.ENABLED_IN_CANARY,
                        FeatureState2.ENABLED_IN_RUSSIA
                ),
                RolloutFactory.of(
                        FeatureState2.ENABLED_IN_ABRO,
                        FeatureState2.ENABLED_IN_SEARCH_APP
                )
        );
        feature.validate();
        feature.rollout = rolloutSet;
        return feature;
    }
}
