/*
 * Four reporting calls, each taking one numeric value and a map of tags.
 */
package unnamed;

import java.util.Map;

public interface MetricsReporter2 {

    void reportCounter(double value, Map tags);

    void reportTimer(double value, Map tags);

    void reportGauge(double value, Map tags);

    void reportHistogram(double value, Map tags);
}
