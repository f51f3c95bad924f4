package unnamed;

/**
 * Records timing metrics of one screen into this process's histograms (StateFactory).
 */
public final class StatsHolder {
    public final Recorder recorder = new Recorder();

    /**
     * The histogram name under which this holder records the metric.
     */
    public final String metric(String name) {
        return name;
    }

    /**
     * Records a duration in milliseconds under a histogram name.
     */
    public static final class Recorder {
        public void record(long durationMs, String name) {
            StateFactory.recordTime(durationMs, name);
        }
    }
}
