package unnamed;

/** Where a feature flag is on: one rollout state (FeatureState2) or a set of them (RolloutSet). */
public interface Rollout {
    /** Whether this build is one of the places where the flag is on. */
    boolean appliesHere();
}
