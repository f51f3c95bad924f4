/*
 * Collects translation statistics from Android Messages and reports them as a string for
 * diagnostics. accepts decides which messages reach handle, and handle updates the shared stats
 * and the progress, paused and active flags. Message 202 turns detailed collection on or off, 200
 * pauses the task, and reset clears everything back to its start state.
 */
package unnamed;

import android.os.Message;
import android.os.SystemClock;

public final class TranslateStatsTask extends TrackedTask implements MessageFilter {
    public TranslateStatsTask(TaskHost taskContext) {
        super(taskContext);
    }

    public SettingsCommand valueSource;

    /**
     * Sum of arg1 over messages 201, counted whether or not collection is active.
     */
    public int progress;
    public boolean paused;
    /**
     * When false, the detailed counters and the timer are neither updated nor serialized.
     */
    public boolean active;
    public TranslateStats stats;

    @Override
    public final void release() {
        stats.release();
    }

    @Override
    public final String serializeState() {
        var map = new DiagnosticsMap();

        // "s" is always written, and the other keys only while active.
        map.put("s", progress);
        if (active) {
            var stats = this.stats;
            map.put("p", stats.requestedTotal);
            map.put("d", stats.spokenTotal);

            var timer = stats.timer;
            map.put("t", timer.total);
            map.put("it", timer.samples.serialize());
        }

        return StringSanitizer.sanitize(map.build());
    }

    @Override
    public final String getName() {
        return "translate";
    }

    @Override
    public final boolean isEnabled() {
        return !paused;
    }

    @Override
    public final boolean accepts(Message msg) {
        // Example: what = 250 is always accepted, while what = 1002 is accepted only when active
        // and listed in HANDLED_MESSAGES.
        if (200 <= msg.what && msg.what < 300) {
            return true;
        }

        // Other messages are only accepted while collecting stats
        if (active) {
            if (TranslateStats.HANDLED_MESSAGES.contains(msg.what)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void handle(Message msg) {
        // The stats block runs before the flag updates below, so a 202 that changes active only
        // affects later messages.
        if (active) {
            var stats = this.stats;
            var timer = stats.timer;
            switch (msg.what) {
                case 1002 : {
                    timer.stop();
                    break;
                }
                case 201 : {
                    // Message 201 feeds two counters: arg2 goes to requestedTotal here, and arg1
                    // goes to progress below. Example: arg1 3 and arg2 5 add 3 and 5.
                    stats.requestedTotal += msg.arg2;
                    break;
                }
                case 1003 : {
                    // Only arg1 == 2 starts the timer; any other value stops it.
                    if (msg.arg1 == 2) {
                        timer.running = true;
                        timer.startedAt = SystemClock.elapsedRealtime();
                    } else {
                        timer.stop();
                    }
                    break;
                }
                case 2 : {
                    // Spoken amounts count only while the timer runs.
                    if (timer.running) {
                        stats.spokenTotal += msg.arg1;
                    }
                    break;
                }
            }
        }
        switch (msg.what) {
            case 201: {
                progress += msg.arg1;
                break;
            }
            case 200: {
                paused = true;
                break;
            }
            case 202: {
                // active follows the value held by valueSource at the moment message 202 arrives.
                active = (Boolean) valueSource.get();
                break;
            }
        }
    }

    @Override
    public final void reset() {
        // Returns progress, the flags and every stats counter to their zero state.
        progress = 0;
        paused = false;
        active = false;
        var stats = this.stats;
        stats.requestedTotal = 0;
        stats.spokenTotal = 0;
        stats.timer.reset();
    }
}
