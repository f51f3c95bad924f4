/*
 * Process-wide session event logger. Events logged while disabled are buffered in a bounded queue,
 * and once enabled they are posted as SessionEventTask objects to a handler on a dedicated
 * background thread. The thread is started in the static initializer, so it exists from the first
 * use of the class. The sink field is volatile so writers and the handler thread see the same
 * reference.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Process;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionLogger {
    public volatile SessionSink sink;
    public AtomicBoolean enabled;
    public LooperHandler handler;
    public LinkedBlockingQueue pendingEvents;
    public static final SessionLogger INSTANCE;

    static {
        SessionLogger logger = new SessionLogger();
        // Capacity is 128, one more than the clear threshold, so the add in logEvent always has
        // room after the size check.
        logger.pendingEvents = new LinkedBlockingQueue(128);
        logger.sink = null;
        logger.enabled = new AtomicBoolean(false);
        // The thread must be started before getLooper, which waits until the thread's looper is
        // ready.
        HandlerThread thread = new HandlerThread("WhoCallsSessionLoggerHandlerThread",
                Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        logger.handler = new LooperHandler(thread.getLooper(), (byte) 2);
        CreationHook.onCreated();
        INSTANCE = logger;
    }

    public final void postEvent(SessionEvent event) {
        handler.post(new SessionEventTask(this, event));
    }

    public final void logEvent(SessionEvent event) {
        // Enabled is read once per call, so an event goes either to the handler or to the queue,
        // never to both.
        boolean enabledFlag = enabled.get();
        if (enabledFlag) {
            postEvent(event);
        } else {
            LinkedBlockingQueue queue = pendingEvents;
            // Drop the backlog before the bounded queue fills up
            if (queue.size() == 127) {
                queue.clear();
            }
            queue.add(event);
        }
    }
}
