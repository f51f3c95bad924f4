// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.sync;

import java.util.HashSet;

/** The profile's sync; with no sync server, it syncs nothing. */
public interface SyncService {
    /** Adds an observer of sync state. */
    void c(Object observer);

    /** The types that sync. */
    HashSet e();

    /** Whether the type is active. */
    boolean f(int type);

    /** Removes an observer of sync state. */
    void j(Object observer);

    /** Whether sync is running. */
    boolean isRunning();
}
