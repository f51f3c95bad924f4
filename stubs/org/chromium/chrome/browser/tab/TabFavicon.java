// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.tab;

import java.util.Map;
import java.util.WeakHashMap;

/** The favicon of a tab's page; one for each tab context. */
public class TabFavicon {
    private static final Map<Object, TabFavicon> favicons = new WeakHashMap<>();

    public static synchronized TabFavicon from(Object tabContext) {
        return favicons.computeIfAbsent(tabContext, c -> new TabFavicon());
    }
}
