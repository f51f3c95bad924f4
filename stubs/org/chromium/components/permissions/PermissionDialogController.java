// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.permissions;

import org.chromium.ui.base.WindowAndroid;

public class PermissionDialogController {
    /** Shows the result of a notification permission request (1 granted, 2 not) on the window's page. */
    public static void showLoudClapperDialogResultIcon(WindowAndroid window, int permissionStatus) {
    }
}
