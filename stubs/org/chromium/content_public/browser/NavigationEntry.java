// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content_public.browser;

import org.chromium.url.GURL;

/** One entry of a page's history: its URL and title. */
public class NavigationEntry {
    public final GURL a;
    public final GURL b;

    public NavigationEntry(GURL url, GURL title) {
        this.a = url;
        this.b = title;
    }
}
