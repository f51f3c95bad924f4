// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.yandex.user_activity_watcher;

public class UserActivityWatcher {
    /** The native pointer. */
    public long b;
}
