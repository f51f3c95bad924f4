package unnamed;

/**
 * Tracks sample counts per hour and foreground or background time between samples.
 */
public final class DurationTracker {
    public StatsRecorder stats;
    public boolean inForeground;
    public int hourCount;
    public long lastSampleTime;
    public long hourStart;

    /**
     * Counts a sample in the current hour, or records the finished hours once an hour has passed.
     *
     * @param time Current time in milliseconds.
     */
    public final void recordHour(long time) {
        long elapsed = time - this.hourStart;
        StatsRecorder stats = this.stats;
        int count = this.hourCount;

        if (elapsed >= 60 * 60 * 1000) {
            stats.getClass();

            // Example: 2.5 h elapsed gives hours = 2. hourStart moves ahead by 2 h, keeping the
            // 0.5 h remainder, and the current sample starts the new count at 1.
            int hours = (int) (elapsed / (60 * 60 * 1000));

            StatsRecorder.hourStats.record(count);
            // Hours after the first finished one had no samples.
            if (hours > 1) {
                StatsRecorder.hourStats.recordRange(0, hours - 1);
            }

            this.hourStart += hours * (60 * 60 * 1000L);
            this.hourCount = 1;
        } else {
            this.hourCount = count + 1;
        }
    }

    /**
     * Records the seconds since the last sample as foreground or background time.
     *
     * @param time Current time in milliseconds.
     */
    public final void recordSample(long time) {
        long sampleInterval = time - this.lastSampleTime;

        if (this.inForeground) {
            this.stats.getClass();
            // Truncated to whole seconds, so gaps under 1000 ms record 0.
            StatsRecorder.foregroundSamples.record((int) (sampleInterval / 1000));
        } else {
            this.stats.getClass();
            StatsRecorder.backgroundSamples.record((int) (sampleInterval / 1000));
        }

        this.lastSampleTime = time;
    }
}
