/*
 * Mutable holder for a sync token, session, listener, set of pending ids and dirty flag, with no
 * behaviour of its own.
 */
package unnamed;

import java.util.HashSet;

public final class SyncRecord {

    public String token;
    public SyncSession session;
    public SyncListener listener;
    public HashSet pendingIds;
    public boolean dirty;
}
