/*
 * Watches a WebContents: on a primary page change it calls into the held webContents property, and
 * destroy detaches by observing null. That property starts null and must be assigned before
 * loading or page-change events arrive, or the !! throws.
 */
package unnamed

import org.chromium.content_public.browser.Page
import org.chromium.content_public.browser.WebContents
import org.chromium.url.GURL

class PageLoadObserver(webContents: WebContents) : WebContentsWatcher(webContents), Destroyable {
    public var webContents: WebContents? = null

    override fun primaryMainFrameRenderProcessGone(i: Int) {
    }

    override fun didStartLoading(gurl: GURL?) {
        val gurl1 = webContents!!.E().F()
        if (gurl1 != null) {
            gurl1.f() == ""
        }
    }

    override fun primaryPageChanged(page: Page?) {
        webContents!!.L()
    }

    override fun destroy() {
        observe(null)
    }
}
