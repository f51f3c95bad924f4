/*
 * Construction does all the work: a Dispatcher2 aimed at the callback observes the feature state,
 * and onEnabled runs at once if the feature is already enabled.
 */
package unnamed;

public final class RequestSender
{
    public RequestSender(final FeatureState featureState, final EnableCallback target) {
        final Dispatcher2 dispatcher2 = new Dispatcher2((byte) 5);
        dispatcher2.target = target;
        Logger6.publish();
        featureState.addObserver(dispatcher2);
        if (featureState.isEnabled()) {
            target.onEnabled();
        }
    }
}
