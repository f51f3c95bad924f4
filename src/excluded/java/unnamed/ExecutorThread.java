/*
 * Thread that runs the subclass's doWork between two passes over the listeners of the configured
 * notifier. A throwable raised for one listener goes to reportCallbackError and does not stop the
 * pass or the work.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ExecutorThread extends Thread {
    public final ErrorHandler errorHandler;
    public final ThreadConfig listeners;

    /**
     * The string is passed to Thread as the thread's name.
     */
    public ExecutorThread(String str, ThreadConfig threadConfig, ErrorHandler handler) {
        super(str);
        this.listeners = threadConfig;
        this.errorHandler = handler;
    }

    public abstract void doWork();

    @Override
    public final void run() {
        // A null notifier skips both passes, and doWork still runs.
        ConnectionEventNotifier connectionEventNotifier = this.listeners.notifier;
        int afterIndex = 0;
        if (connectionEventNotifier != null) {
            ArrayList list = (ArrayList) connectionEventNotifier.getListeners();
            // The size is read once, so listeners added during a pass are not visited in that
            // pass.
            int size = list.size();
            int beforeIndex = 0;
            while (beforeIndex < size) {
                ThreadListener next = (ThreadListener) list.get(beforeIndex);
                beforeIndex++;
                try {
                    next.getClass();
                } catch (Throwable th) {
                    connectionEventNotifier.reportCallbackError(next, th);
                }
            }
        }
        // Exceptions from doWork are not caught here, so the after pass runs only when doWork
        // returns normally.
        doWork();
        if (connectionEventNotifier != null) {
            // The list is fetched again, so listeners added during doWork are included.
            ArrayList list = (ArrayList) connectionEventNotifier.getListeners();
            int size = list.size();
            while (afterIndex < size) {
                ThreadListener next2 = (ThreadListener) list.get(afterIndex);
                afterIndex++;
                try {
                    next2.getClass();
                } catch (Throwable th2) {
                    connectionEventNotifier.reportCallbackError(next2, th2);
                }
            }
        }
    }
}
