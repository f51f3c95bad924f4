package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A stopwatch on the system's monotonic clock, which the capture code uses to space out its work:
 * restart starts it from zero, stop stops it, elapsed tells the time since the last (re)start while
 * it runs. The int picks the clock; 0, the only one used, is System.nanoTime.
 */
public final class Throttle {
    public final int clock;
    private boolean running;
    private long startNanos;
    private long stoppedNanos;

    public Throttle(int clock) {
        this.clock = clock;
    }

    public boolean isRunning() {
        return running;
    }

    public void restart() {
        startNanos = System.nanoTime();
        running = true;
    }

    public void stop() {
        stoppedNanos = System.nanoTime() - startNanos;
        running = false;
    }

    public long elapsed(TimeUnit unit) {
        long nanos = running ? System.nanoTime() - startNanos : stoppedNanos;
        return unit.convert(nanos, TimeUnit.NANOSECONDS);
    }
}
