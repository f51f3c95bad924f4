// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser.selection;

/** The text selection menu of a page. */
public class SelectionPopupControllerImpl {
    public static boolean M;
    public Object E;
    public Object F;
    public Object H;
    public Object f;
    public Object g;

    /** Hides the menu. */
    public void h() {
    }
}
