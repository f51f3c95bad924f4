// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser.accessibility;

public interface AccessibilityDelegate {
    /** The page's coordinates, for placing the accessibility nodes. */
    interface AccessibilityCoordinates {
        /** Pixels for a CSS length. */
        float A(float css);

        /** The viewport width in pixels. */
        int a();

        /** The content's offset from the top, in pixels. */
        float j();

        /** The horizontal scroll, in pixels. */
        float n();

        /** The vertical scroll, in pixels. */
        float q();

        /** The viewport height in pixels. */
        int w();
    }
}
