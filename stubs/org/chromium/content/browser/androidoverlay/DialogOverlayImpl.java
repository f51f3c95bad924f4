// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser.androidoverlay;

/** An overlay window for video; with no video, it shows nothing. */
public class DialogOverlayImpl {
    /** The overlay's dialog, or null once it is gone. */
    public Object c;

    /** Closes the overlay. */
    public void c() {
        c = null;
    }

    /** Tells the client that the overlay is going away. */
    public void d() {
    }
}
