// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.media;

public class PictureInPictureActivity {
    /** What is told when picture-in-picture starts. */
    public static Object a;
}
