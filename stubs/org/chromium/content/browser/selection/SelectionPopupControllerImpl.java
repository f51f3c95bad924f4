// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser.selection;

import org.chromium.content_public.browser.WebContents;

/** The text selection menu of a page. With no page, nothing is selected. */
public class SelectionPopupControllerImpl {
    public static boolean M;
    /** Whether the action mode is shown. */
    public boolean B;
    /** The page. */
    public WebContents e;
    /** Whether the selection is editable. */
    public boolean s;
    /** Whether it is a password field. */
    public boolean t;
    /** Whether the selection is in an incognito page. */
    public boolean u;
    /** Whether the clipboard may be pasted as plain text. */
    public boolean v;
    public Object E;
    public Object F;
    public Object H;
    public Object f;
    public Object g;

    /** The selection's position. */
    public float x;
    public float y;

    /** Shows or updates the menu for the selection. */
    public void A() {
    }

    /** Hides the menu. */
    public void h() {
        B = false;
    }

    /** Whether the menu's action of the kind (1 share, 2 web search) may be offered. */
    public boolean s(int actionKind) {
        return B;
    }
}
