/*
 * Forwards each event name and parameter map unchanged to the analytics holder's reporter.
 */
package unnamed;

import java.util.Map;

public final class MetricsForwarder implements MetricsSink {

    public AnalyticsHolder analytics;

    @Override
    public final void reportEvent(final String eventName, final Map map) {
        this.analytics.reporter.send(eventName, map);
    }
}
