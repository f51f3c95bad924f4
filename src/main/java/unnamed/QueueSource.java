/*
 * Read-only access to a queue: snapshot, item list and enabled flag.
 */
package unnamed;

import java.util.List;

public interface QueueSource {
    QueueSnapshot getQueue();

    List getItems();

    boolean isEnabled();
}
