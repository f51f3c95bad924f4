// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.permissions;

public interface PermissionCallback {
    /** The results of a permission request. */
    void r(int[] grantResults, String[] permissions);
}
