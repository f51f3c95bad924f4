package unnamed;

import java.util.concurrent.TimeUnit;

/** Records named timing histograms. */
public interface MetricsRecorder {
    void recordTime(String name, long duration, TimeUnit timeUnit);
}
