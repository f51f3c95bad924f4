/*
 * Closing sets the held owner's subscription state value to the default tier.
 */
package unnamed;

public final class SubscriptionCloser implements Closeable2 {

    @Override
    public final void close() {
        this.subscriptionHolder.state.setValue(DefaultTier.DEFAULT);
    }

    public SubscriptionOwner subscriptionHolder;
}
