package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** The states in which a flag is rolled out; it is on where any of them applies. */
public final class RolloutSet implements Rollout {
    public final Set<FeatureState2> states;

    public RolloutSet(Set<FeatureState2> states) {
        this.states = states;
    }

    @Override
    public boolean appliesHere() {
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
