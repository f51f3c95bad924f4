/*
 * Per-tab helper factory that reports SSL navigation errors to metrics and keeps the shared tab
 * tracker's open and pending tab collections current. createTabHelper gives each tab an
 * SslErrorWebContentsObserver bound to this reporter. onTabAdded and onTabDestroyed update the
 * tracker's counts and collections.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.HashSet;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;

public final class TabSslErrorReporter extends TabFactoryBase {
    public final TabsAnalyticsTracker tabTracker;
    public final TabScope callback;

    public TabSslErrorReporter(TabsAnalyticsTracker tabTracker, TabScope callback, BrowserComponents components) {
        super(components);
        this.tabTracker = tabTracker;
        this.callback = callback;
    }

    @Override
    public TabWebContentsObserver createTabHelper(WebContents webContents, Tab tab) {
        return new SslErrorWebContentsObserver(this, webContents, webContents, tab);
    }

    @Override
    public void onTabDestroyed(Tab tab) {
        // cleanUp runs first. The tab is then dropped from every tracker collection, so a
        // destroyed tab no longer counts as open or pending.
        cleanUp();

        BrowserComponents components = (BrowserComponents) tab;
        TabsAnalyticsTracker tracker = this.tabTracker;
        HashMap tabEntries = tracker.tabEntries;
        tabEntries.containsKey(components);
        tabEntries.remove(components);
        tracker.pendingTabs.remove(components);
        tracker.openTabs.remove(components);
    }

    @Override
    public void reportSslError(Tab tab, NavigationHandle navigationHandle) {
        TabBindingsSource bindings = ((BrowserComponents) tab).bindings;

        int errorCode = navigationHandle.l;
        int code = NetErrorCodes.code;
        // Certificate and SSL net errors are reported; any other result only when the status is 5xx
        if (errorCode != -217 && errorCode != -210 && errorCode != -123 && errorCode != -117 && errorCode != -107
                && errorCode != -135 && errorCode != -134 && errorCode != -126 && errorCode != -125
                && errorCode != -114 && errorCode != -113 && errorCode != -111 && errorCode != -110) {
            // The -200 to -208 range also falls through to the SSL report. Any other code only
            // leads to a log call for HTTP statuses 500 to 599: a 503 is logged, a 404 is not.
            switch (errorCode) {
                case -208:
                case -207:
                case -206:
                case -205:
                case -204:
                case -203:
                case -202:
                case -201:
                case -200:
                    break;
                default: {
                    int status = navigationHandle.n;
                    if (status >= 500 && status < 600) {
                        CommonUtils4.logVoiceEvent(navigationHandle.f.e(), navigationHandle.b, bindings.incognito);
                    }
                    return;
                }
            }
        }

        String url = navigationHandle.f.e();
        boolean incognito = bindings.incognito;
        // In incognito the real URL is replaced by a fixed placeholder before parsing and
        // normalizing, so the report never carries the visited address.
        if (incognito) {
            url = "https://incognito";
        }
        Uri uri = Uri.parse(url);
        String normalizedUrl = UrlUtils.normalize(url);
        MetricsLogger.report("browser", "browser_ssl_error", "browser_ssl_error", null,
                new ReportParamsBuilder(normalizedUrl, uri, (byte) 16));
    }

    @Override
    public void onTabAdded(BrowserComponents tab) {
        TabsAnalyticsTracker tracker = this.tabTracker;
        tracker.pendingTabs.remove(tab);
        HashSet openTabs = tracker.openTabs;
        // HashSet.add returns false for a tab that is already open, so repeat calls do not raise
        // the count. For example, adding a new fourth tab raises openedTabCount by 1 and
        // maxOpenTabCount to at least 4.
        if (openTabs.add(tab)) {
            tracker.openedTabCount++;
            tracker.maxOpenTabCount = Math.max(tracker.maxOpenTabCount, openTabs.size());
        }
    }
}
