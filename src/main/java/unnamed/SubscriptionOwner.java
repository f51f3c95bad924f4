package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The holder of a subscription: its tier state, which a SubscriptionCloser resets to the default tier. */
public class SubscriptionOwner {
    public final MutableStateFlow state;

    public SubscriptionOwner(MutableStateFlow state) {
        this.state = state;
    }
}
