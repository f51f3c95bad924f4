// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.permissions;

import org.chromium.ui.base.WindowAndroid;

public class PermissionDialogController {
    /** The delegate of the dialog that shows. */
    public Object b;
    /** The dialog's session. */
    public Object c;

    /** Goes on to the next queued dialog; with no dialog UI, none is queued. */
    public void b() {
        b = null;
    }

    /** Shows the result of a notification permission request (1 granted, 2 not) on the window's page. */
    public static void showLoudClapperDialogResultIcon(WindowAndroid window, int permissionStatus) {
    }
}
