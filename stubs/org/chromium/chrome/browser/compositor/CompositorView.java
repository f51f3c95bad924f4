// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.compositor;

import android.view.ViewParent;
import org.chromium.content_public.browser.WebContents;

/** The view that the engine draws pages in; with no renderer, it draws nothing. */
public class CompositorView {
    public static int F;
    /** The root of the views that hold pages. */
    public ViewParent m;
    /** The page that the view draws. */
    public WebContents n;

    public static void d(CompositorView view, WebContents webContents) {
        view.n = webContents;
    }

    /** Releases the drawing surface. */
    public void f0() {
        n = null;
    }
}
