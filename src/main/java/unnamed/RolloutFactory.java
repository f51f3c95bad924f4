package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** Builds the rollout sets of the feature flags. */
public final class RolloutFactory {
    private RolloutFactory() {
    }

    public static RolloutSet of(FeatureState2... states) {
        return new RolloutSet(RolloutSet.copyOf(states));
    }

    /** The rollout of the given set, on only where the required rollout applies too. */
    public static RolloutSet with(RolloutSet set, Rollout required) {
        return new RolloutSet(set.states, required);
    }

    /** The states of all the given rollouts together: on where any of them is. */
    public static RolloutSet union(Rollout... parts) {
        Set<FeatureState2> states = EnumSet.noneOf(FeatureState2.class);
        for (Rollout part : parts) {
            if (part instanceof FeatureState2) {
                states.add((FeatureState2) part);
            } else {
                states.addAll(((RolloutSet) part).states);
            }
        }
        return new RolloutSet(states);
    }
}
