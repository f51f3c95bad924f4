/*
 * Holds one public mutable field and has no behaviour of its own.
 */
package unnamed;

import io.appmetrica.analytics.impl.Yj;

public final class MetricaHolder {

    public Yj metricaConfig;
}
