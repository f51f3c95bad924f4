/*
 * Forwards log calls to a LogSink. A timed entry tagged Morda.DivData.Load is dropped unless
 * DelegateHolder4.isOnMainThread() returns true, and other tags pass straight through.
 */
package unnamed;

public final class ForwardingLogger implements LogListener {
    public RuntimeConfig runtimeConfig;
    public LogSink logSink;

    public void log(int level, String message) {
        this.logSink.log(level, message);
    }

    @Override
    public void logWithTag(long timestamp, String tag, String message) {
        ((MonotonicClock) this.runtimeConfig.clock).getClass();
        if (tag.equals("Morda.DivData.Load")) {
            PerformanceTracker.INSTANCE.getClass();
            if (!DelegateHolder4.isOnMainThread()) {
                return;
            }
        }
        // Only the timestamp and tag reach the sink; the message argument is not forwarded.
        this.logSink.logTimed(timestamp, tag);
    }
}
