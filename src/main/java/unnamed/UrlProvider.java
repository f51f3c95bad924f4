package unnamed;

import org.chromium.url.GURL;

/**
 * An event that carries a page's url (DidStartNavigation).
 */
public interface UrlProvider {
    GURL getUrl();
}
