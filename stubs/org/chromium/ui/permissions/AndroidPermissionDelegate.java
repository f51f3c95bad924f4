// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.permissions;

public interface AndroidPermissionDelegate {
}
