/*
 * Samples resource counters and records their rates as metrics. computeValues reads every counter
 * and stamps startTime. applyValues then turns each counter's rise since that metric's last value
 * into a per-second rate over the time since the previous sample, and records it with an app-state
 * suffix. It then stores the new values and the sample time. A task whose generation no longer
 * matches the sampler's is dropped, and computeValues must run before applyValues.
 */
package unnamed;

import android.os.SystemClock;

public final class ResourceSampleTask
extends TaskConfig {
    public final SamplerState state;
    /**
     * Stays -1 until computeValues runs. In the shared state, -1 means no previous sample.
     */
    public long startTime = -1L;
    public final MetricState[] metrics;
    public final int generation;
    public final int appState;
    public final ResourceCounter[] counters;

    public ResourceSampleTask(SamplerState state, MetricState[] metrics, int generation, int appState, ResourceCounter[] counters) {
        this.state = state;
        this.metrics = metrics;
        this.generation = generation;
        this.appState = appState;
        this.counters = counters;
    }

    @Override
    public final void applyValues(Object object) {
        long[] values = (long[])object;
        int length = values.length;
        MetricState[] metrics = this.metrics;
        int metricCount = metrics.length;
        SamplerState state = this.state;
        int currentGeneration = state.generation;
        // A stale task from an older generation changes nothing, not even the stored values.
        if (this.generation != currentGeneration) {
            return;
        }
        long lastTime = state.lastSampleTime;
        long elapsed;
        if (lastTime == -1L) {
            elapsed = -1L;
        } else {
            elapsed = this.startTime - lastTime;
        }
        // metrics must line up with counters index by index and be at least as long as the values.
        for (int i = 0; i < values.length; i++) {
            MetricState metric = metrics[i];
            long value = values[i];
            long ticks = state.ticksPerSecond;
            long lastValue = metric.lastValue;
            // A rate needs a previous value, a previous sample time and a valid new reading. If
            // any of them is -1, the value is only stored for next time.
            if (lastValue != -1L && elapsed != -1L && value != -1L) {
                int appState = this.appState;
                // Long division at each step. For example, with multiplier 1, a rise of 200 at 100
                // ticks per second over 500 ms gives 1*200*1000/100/500 = 4.
                long rate = Strings.multiplier(appState) * ((value - lastValue) * 1000L) / ticks / elapsed;
                Object name = metric.nameSupplier.get();
                String suffix;
                if (appState != 1) {
                    if (appState != 2) {
                        if (appState != 3) {
                            throw null;
                        }
                        suffix = "Background";
                    } else {
                        suffix = "Foreground";
                    }
                } else {
                    suffix = "Unknown";
                }
                MetricsRecorder.record(rate, String.format("%s.%s", name, suffix));
            }
            metric.lastValue = value;
        }
        state.lastSampleTime = this.startTime;
    }

    @Override
    public final Object computeValues() {
        ResourceCounter[] counters = this.counters;
        int length = counters.length;
        long[] values = new long[length];
        this.startTime = SystemClock.uptimeMillis();
        for (int i = 0; i < length; i++) {
            values[i] = counters[i].read((CounterContext)this.state.context);
        }
        return values;
    }
}
