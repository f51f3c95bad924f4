/*
 * Delivers the current value of an AtomicReference to a listener on an executor and merges bursts
 * of updates into one run. schedule records only a higher version number and submits this runnable
 * if none is queued. run keeps delivering until no newer version has arrived. A value equal to the
 * last one delivered is suppressed, and ErrorMarker values go to onError instead of onValue.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher implements Runnable {

    public static final Object sentinel = new Object();

    public AtomicBoolean active;

    public Executor executor;

    public ValueObserver listener;

    public Object lastValue;

    public int latestVersion;

    public boolean scheduled;

    public AtomicReference source;

    public final void schedule(int i) {
        synchronized (this) {
            if (!active.get()) return;
            // Stale or repeated versions are dropped. Example: with latestVersion 5, schedule(4)
            // and schedule(5) do nothing, while schedule(6) records 6.
            if (i <= latestVersion) return;
            latestVersion = i;
            // At most one run is queued at a time; later versions are picked up by the loop in
            // run.
            if (scheduled) return;
            scheduled = true;
        }
        try {
            executor.execute(this);
        } catch (Throwable e) {
            // When the executor rejects the task, scheduled is cleared so a later schedule can
            // submit again. latestVersion keeps the new number, so only a higher version triggers
            // that retry.
            synchronized (this) {
                scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object value;
        int version;
        synchronized (this) {
            if (!active.get()) {
                scheduled = false;
                return;
            }
            value = source.get();
            version = latestVersion;
        }
        while (true) {
            // lastValue is read without the lock. The scheduled flag keeps a second run from being
            // queued while this one is active.
            if (!Objects.equals(lastValue, value)) {
                lastValue = value;
                if (value instanceof ErrorMarker) {
                    listener.onError(null);
                } else {
                    listener.onValue(value);
                }
            }
            synchronized (this) {
                // If schedule raised the version during delivery, the newest value is read and the
                // loop delivers again without resubmitting.
                if (version != latestVersion && active.get()) {
                    value = source.get();
                    version = latestVersion;
                    continue;
                }
                scheduled = false;
                return;
            }
        }
    }
}
