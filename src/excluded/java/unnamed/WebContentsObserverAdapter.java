/*
 * Visibility listener that, on load, passes the owner's session source and current WebContents to
 * N.VOO with the constant 21. This happens only when the owner has a content holder and its gate
 * is open. Hiding does nothing.
 */
package unnamed;

import J.N;

import org.chromium.content_public.browser.WebContents;

public final class WebContentsObserverAdapter implements VisibilityListener {
    public WebOwner owner;

    @Override
    public final void onLoaded() {
        WebOwner webOwner = this.owner;
        if (webOwner.contentHolder != null && webOwner.gate.isOpen()) {
            SessionSource3 sessionSource = webOwner.source;
            WebContents webContents = webOwner.contentHolder.getWebContents();
            N.VOO(21, sessionSource, webContents);
        }
    }

    @Override
    public final void onHidden() {
    }
}
