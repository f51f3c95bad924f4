/*
 * Notified when a YDSContext is added or removed.
 */
package unnamed;

import com.yandex.datasync.YDSContext;

public interface SyncContextListener {
    void onContextAdded(YDSContext yDSContext);

    void onContextRemoved(YDSContext yDSContext);
}
