package unnamed;

/** Builds the rollout sets of the feature flags. */
public final class RolloutFactory {
    private RolloutFactory() {
    }

    public static RolloutSet of(FeatureState2... states) {
        return new RolloutSet(RolloutSet.copyOf(states));
    }
}
