// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.embedder_support.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

/** The view that a page draws into; with no renderer, a plain frame that holds the content view. */
public class ContentViewTextureView extends FrameLayout {
    /** The native pointer. */
    public long a;
    public WebContents b;
    /** The content view. */
    public View c;
    private WindowAndroid window;

    public ContentViewTextureView(Context context, boolean overlayVideo, boolean opaque) {
        super(context);
        this.c = new View(context);
        addView(c);
    }

    /** Attaches the view to a window. */
    public void b(WindowAndroid window) {
        this.window = window;
    }

    /** The surface was created. */
    public void c() {
    }

    /** Releases the surface. */
    public void e() {
        a = 0;
        b = null;
    }

    /** The surface size changed. */
    public void f(int width, int height) {
    }

    public void setCurrentWebContents(WebContents webContents) {
        b = webContents;
    }

    public void setOpaque(boolean opaque) {
    }

    public void setOverlayVideoMode(boolean enabled) {
    }
}
