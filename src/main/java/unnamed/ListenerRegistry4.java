/*
 * Holds one process-wide listener list that can be iterated while others add or remove.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry4 {
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
