/*
 * Static registry that receives one name. dispatchName stores the name, writes it into
 * DeviceTypeProvider.cachedIdentifier once for each pending callback, then empties the pending
 * list and drops the holder. With an empty list the cached identifier is not written.
 */
package unnamed;

import java.util.ArrayList;

public abstract class GlobalCallbackRegistry {

    public static String currentName;
    public static final ArrayList pending = new ArrayList();
    public static CallbackHolder holder = new CallbackHolder();

    public static void dispatchName(String name) {
        currentName = name;
        ArrayList list = pending;
        int i = 0;
        int size = list.size();
        while (i < size) {
            Object obj = list.get(i);
            i++;
            PendingCallback pendingCallback = (PendingCallback) obj;
            // getClass() here throws NullPointerException for a null entry, before the write
            // happens.
            pendingCallback.getClass();
            DeviceTypeProvider.cachedIdentifier = name;
        }
        pending.clear();
        // After the first dispatch the holder is null, so callers reading it must allow for that.
        holder = null;
    }
}
