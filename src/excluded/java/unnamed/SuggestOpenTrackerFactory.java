/*
 * Creates the value holder registered under the key suggest_open_tracker from the base provider.
 * It wraps the client config in Options, and adds a Listener bound to the action provider's
 * reference when one is present; otherwise the listener passed is null.
 */
package unnamed;

public final class SuggestOpenTrackerFactory {
    public final ValueHolder9 openTracker;

    public SuggestOpenTrackerFactory(ProviderHost baseProvider, ClientConfig config, ActionHolder3 actionProvider) {
        Listener listener;
        Options options = new Options((byte) 3);
        options.config = config;
        Probe.hit();
        ReferenceHolder reference = (ReferenceHolder) actionProvider.value;
        if (reference != null) {
            listener = new Listener((byte) 5);
            listener.source = reference;
            Probe.hit();
        } else {
            listener = null;
        }
        this.openTracker = ProviderHost.createValueHolder(baseProvider, "suggest_open_tracker", options, listener);
    }
}
