/*
 * Writes a message through a shared default logger and then passes the same level, throwable and
 * message to every registered listener.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Logs {
    /**
     * A copy-on-write list lets listeners be added or removed while a log call is iterating over
     * them.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public static final CompositeLogger getLogger(String tag) {
        // The tag is set on the shared logger instance itself, so a later call with a null tag
        // keeps the tag from the last non-null call.
        if (tag != null) {
            CompositeLogger error = ComponentRegistry5.defaultParser;
            error.setTag(tag);
            return error;
        }
        return ComponentRegistry5.defaultParser;
    }

    public static final void log(int level, String tag, Throwable th, String message) {
        getLogger(tag).logWithLevel(level, th, message);
        CopyOnWriteArrayList copyOnWriteArrayList = Logs.listeners;
        if (copyOnWriteArrayList.size() != 0) {
            Iterator iterator = copyOnWriteArrayList.iterator();
            while (iterator.hasNext()) {
                ((LogListener) iterator.next()).write(level, th, message);
            }
        }
    }
}
