/*
 * Texture view that backs ExtensionDialog. It keeps its own webContents, set through
 * setCurrentWebContents. c reads the shared WindowData's webContents, whereas f uses the field,
 * and both return early when theirs is null.
 */
package org.chromium.chrome.browser.yandex.extensions;

import J.N;

import android.app.Activity;

import org.chromium.components.embedder_support.view.ContentViewTextureView;
import org.chromium.content_public.browser.WebContents;

public final class ExtensionTextureView extends ContentViewTextureView {
    public final ExtensionDialog.WindowData windowData;
    public WebContents webContents;

    public ExtensionTextureView(ExtensionDialog.WindowData windowData, Activity activity) {
        super(activity, false, false);
        this.windowData = windowData;
    }

    @Override
    public final void c() {
        WebContents webContents = windowData.webContents;
        if (webContents == null) return;
        webContents.G5(0);
        webContents.G5(2);
    }

    @Override
    public final void f(int width, int height) {
        WebContents webContents = this.webContents;
        if (webContents == null) return;
        N.VIIO(2, width, height, webContents);
    }

    @Override
    public final void setCurrentWebContents(WebContents webContents) {
        // A non-null WebContents first receives the view's current width and height via N.VIIO. A
        // null one skips that call but is still stored and passed to super.
        if (webContents != null) {
            N.VIIO(2, getWidth(), getHeight(), webContents);
        }

        this.webContents = webContents;
        super.setCurrentWebContents(webContents);
    }

}
