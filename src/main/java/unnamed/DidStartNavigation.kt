/*
 * Records a navigation start with its web contents and URL.
 */
package unnamed

import org.chromium.content_public.browser.WebContents
import org.chromium.url.GURL

internal data class DidStartNavigation(
    @JvmField val webContents: WebContents?,
    override val url: GURL?,
) : UrlProvider
