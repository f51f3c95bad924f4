/*
 * Watches a path through Android's FileObserver and forwards the path of each event to every
 * callback in listeners, ignoring the event code.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class FileEventObserver
        extends FileObserver {

    public static final Object lock = new Object();
    public static final LinkedHashMap registry = new LinkedHashMap();
    /**
     * Must be set before watching starts, or onEvent throws NullPointerException. Each dispatch
     * iterates a snapshot of this CopyOnWriteArrayList, so the list can change during dispatch.
     */
    public CopyOnWriteArrayList listeners;

    public FileEventObserver(String path, int mask) {
        super(path, mask);
    }

    @Override
    public final void onEvent(int event, String path) {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(path);
        }
    }
}
