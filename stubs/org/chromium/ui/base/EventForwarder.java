// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.base;

import android.view.MotionEvent;
import java.util.HashMap;

/** Forwards input events to a page; with no renderer, no page takes them. */
public class EventForwarder {
    /** The forwarders of the live pages, by their pointers. */
    public static final HashMap v = new HashMap();
    /** A touch event held back to be sent later. */
    public MotionEvent j;
    public boolean l;

    /** Clears the held event. */
    public void a() {
        if (j != null) {
            j.recycle();
            j = null;
        }
    }

    /** Sends a touch event; false: no page consumed it. */
    public boolean e(MotionEvent event) {
        return false;
    }

    public boolean f(MotionEvent event, boolean isTouchHandleEvent) {
        return e(event);
    }
}
