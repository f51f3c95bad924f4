/*
 * Shuts the relay down: while it is running, it clears the flag, logs the reason, unbinds view
 * events with a no-op binding and sends a stop event with the reason to analytics.
 */
package unnamed;

import kotlin.Pair;

public final class RelayCoordinator {
    public RelayQueue queue;
    public RelayTransport transport;
    public ViewEventBinder binder;
    public RelayAnalytics analytics;
    public boolean running;
    public RelayScope scope;

    public final void stop(String reason) {
        String str = reason;
        // Repeat calls return here, so the log, the unbind and the analytics event happen once per
        // running period.
        if (!running) return;

        running = false;

        Logs.log(3, "Relay:Coordinator", null, str.concat(" → stopping relay queue"));

        ViewEventBinder binder = this.binder;
        UnregisterEvent unregisterEvent = UnregisterEvent.INSTANCE;
        binder.bind(NopBinding.INSTANCE, unregisterEvent);

        RelayAnalytics analytics = this.analytics;

        Pair pair = new Pair("reason", str);
        analytics.reportEvent("RELAY_QUEUE_STOPPED", pair);
    }
}
