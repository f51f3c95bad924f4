// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.browser_ui.modaldialog;

public class ModalDialogView {
    /** Until when clicks are ignored (elapsed realtime). */
    public long Y1;
}
