package unnamed;

/**
 * The type of the metrics that AppMetricaSessionTracker holds; its callers call no member of it.
 */
public final class MetricsHolder {
}
