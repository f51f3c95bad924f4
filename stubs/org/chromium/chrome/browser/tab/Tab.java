// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.tab;

import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

/** A browser tab. */
public interface Tab {
    /** The tab's page, or null. */
    WebContents b();

    int getId();

    String getTitle();

    GURL getUrl();

    boolean isInitialized();

    boolean isHidden();

    boolean isDestroyed();

    /** The tab's user data. */
    <T> T m();

    /** Removes an observer of the tab. */
    void r(Object observer);
}
