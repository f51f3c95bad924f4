// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui;

public class ModalDialogWrapper {
    /** The native pointer. */
    public long a;
}
