/*
 * Callbacks for when web contents become ready and when they are destroyed.
 */
package unnamed;

import org.chromium.content_public.browser.WebContents;

public interface WebContentsListener {
    void onDestroy();
    void onWebContentsReady(WebContents webContents);
}
