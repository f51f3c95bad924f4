// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.sync.invalidations;

public class SyncInvalidationsService {
    /** The native pointer. */
    public long a;
}
