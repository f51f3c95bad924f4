package unnamed

import org.chromium.url.GURL

/**
 * An event that carries a page's url (DidStartNavigation).
 */
interface UrlProvider {
    val url: GURL?
}
