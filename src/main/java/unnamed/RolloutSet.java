package unnamed;

import java.util.EnumSet;
import java.util.Set;

/**
 * The states in which a flag is rolled out; it is on where any of them applies, and, where a
 * required rollout is given (RolloutFactory.with), only where that one applies too.
 */
public final class RolloutSet implements Rollout {
    public final Set<FeatureState2> states;
    public final Rollout required;

    public RolloutSet(Set<FeatureState2> states) {
        this(states, null);
    }

    public RolloutSet(Set<FeatureState2> states, Rollout required) {
        this.states = states;
        this.required = required;
    }

    @Override
    public boolean appliesHere() {
        if (this.required != null && !this.required.appliesHere()) {
            return false;
        }
        for (FeatureState2 state : this.states) {
            if (state.appliesHere()) {
                return true;
            }
        }
        return false;
    }

    static Set<FeatureState2> copyOf(FeatureState2[] states) {
        Set<FeatureState2> set = EnumSet.noneOf(FeatureState2.class);
        for (FeatureState2 state : states) {
            set.add(state);
        }
        return set;
    }
}
