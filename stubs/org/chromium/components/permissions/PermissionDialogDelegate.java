// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.permissions;

public class PermissionDialogDelegate {
    /** The controller that shows the dialog. */
    public Object b;
}
