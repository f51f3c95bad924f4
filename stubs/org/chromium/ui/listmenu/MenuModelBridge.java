// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.listmenu;

public class MenuModelBridge {
    /** The native pointer. */
    public long a;
}
