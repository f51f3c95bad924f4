package unnamed;

/**
 * The histograms of how often samples are taken: samples per hour, and the seconds between
 * samples in the foreground and in the background. They record into this process's histograms
 * (StateFactory).
 */
public final class StatsRecorder {
    public static final Histogram hourStats = new Histogram("Stats.SamplesPerHour");
    public static final Histogram foregroundSamples = new Histogram("Stats.ForegroundSampleInterval");
    public static final Histogram backgroundSamples = new Histogram("Stats.BackgroundSampleInterval");

    /**
     * One histogram, by name.
     */
    public static final class Histogram {
        public final String name;

        public Histogram(String name) {
            this.name = name;
        }

        public void record(int sample) {
            StateFactory.record(name, sample);
        }

        /**
         * Records the same sample count times.
         */
        public void recordRange(int sample, int count) {
            for (int i = 0; i < count; i++) {
                StateFactory.record(name, sample);
            }
        }
    }
}
