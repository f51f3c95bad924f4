/*
 * Keeps a single static, process-wide list of listeners. Its copy-on-write iterators work on a
 * snapshot, so changing the list during iteration does not throw.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry3 {

    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
}
