// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.fullscreen;

public class FullscreenOptions {
    public boolean b;
    /** The display id (0: the current one). */
    public long c;
}
