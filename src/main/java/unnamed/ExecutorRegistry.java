/*
 * Hands out one HandlerExecutor per name, each backed by its own started HandlerThread and shared
 * process-wide through a static map.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

abstract public class ExecutorRegistry {
    public static final ConcurrentHashMap executors = new ConcurrentHashMap();

    public static HandlerExecutor getExecutor(String name) {
        final ConcurrentHashMap map = ExecutorRegistry.executors;
        HandlerExecutor executor = (HandlerExecutor) map.get(name);
        // Double-checked lookup: the lock-free get serves executors that already exist. The second
        // get under the lock stops two racing callers from each starting a thread for the same
        // name. A null name makes ConcurrentHashMap.get throw.
        if (executor == null) {
            synchronized (map) {
                executor = (HandlerExecutor) map.get(name);
                if (executor == null) {
                    String threadName = StringFormat.concat("Executor - ", name);
                    HandlerThread thread = new HandlerThread(threadName);
                    thread.start();
                    Looper looper = thread.getLooper();
                    Handler handler = new Handler(looper);
                    long threadId = thread.getId();
                    HandlerExecutor created = new HandlerExecutor();
                    created.handler = handler;
                    created.threadId = threadId;
                    ObjectTracker.onCreated();
                    map.put(name, created);
                    return created;
                }
            }
        }
        return executor;
    }
}
