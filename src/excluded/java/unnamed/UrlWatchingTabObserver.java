/*
 * Tracks the URL of each attached tab by caching its parsed Uri on the contents object, and keeps
 * the last top-level tab whose URL matches.
 */
package unnamed;

import android.net.Uri;

/**
 * Remembers an attached tab whose URL matches {@code urlPattern} and invokes the callback when that tab is detached.
 */
public final class UrlWatchingTabObserver extends TabObserver3 {

    public SwitchLambda6 callback;
    public TabScope matchedTab;
    public String urlPattern;

    @Override
    public final void onTabAttached(TabScope tab, ServiceLocator type) {
        if (tab == null) return;
        BrowserComponents webContents = tab.getContents();
        if (webContents == null) return;

        String url = webContents.getUrl().e();

        // A null URL clears the cache, so a tab without a URL is never matched.
        if (url == null) {
            webContents.cachedUri = null;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(webContents.cachedUri, url)) {
            webContents.cachedUri = Uri.parse(url);
        }

        if (webContents.cachedUri == null) return;

        // Only tabs without a parent are candidates, and a later match replaces an earlier one.
        if (tab.parent == null
                && AudioLogger.contains(38,
                        webContents.cachedUri.toString(),
                        urlPattern)) {
            matchedTab = tab;
        }
    }

    @Override
    public final void onTabDetached(TabScope detached, TabScope destination, ProbeGuard reason) {
        // Compared by identity, so only the exact remembered tab triggers the callback.
        if (detached == matchedTab) callback.invoke(this);
    }
}
