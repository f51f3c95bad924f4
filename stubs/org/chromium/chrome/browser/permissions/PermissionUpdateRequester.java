// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.permissions;

public class PermissionUpdateRequester {
    /** The native pointer. */
    public long d;
    /** The window that asks. */
    public Object e;

    /** Answers the native side that the request is done. */
    public void a() {
        e = null;
    }
}
