/*
 * On a destroy notification, takes the WebContents out of its holder and destroys it if one was
 * attached.
 */
package unnamed;

import org.chromium.content_public.browser.WebContents;

public final class WebContentsDestroyer implements DestroyObserver {
    public WebContentsHolder2 webContentsHolder;

    @Override
    public final void destroyContents(int i) {
        WebContents detachWebContents = this.webContentsHolder.detachWebContents();
        if (detachWebContents != null) {
            detachWebContents.destroy();
        }
    }
}
