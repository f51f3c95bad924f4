// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.base;

/** The file chooser of a page; with no page to answer, it is cancelled. */
public class SelectFileDialog {
    /** Whether the chooser waits on a permission. */
    public boolean e;
    private boolean cancelled;

    /** Goes on after the permissions were granted. */
    public void k() {
    }

    /** Cancels the chooser. */
    public void m() {
        cancelled = true;
    }
}
