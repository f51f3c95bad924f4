/*
 * Answers whether a URL belongs to a known top site, using the `topSites` map. The constructor
 * registers with the app-scope dispatcher. When the activity is created with native code ready, a
 * listener is added to the provider repository and fed any items it already holds. onDestroy
 * removes that listener and cancels a pending request.
 */
package unnamed;

import android.os.Bundle;
import android.util.Pair;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TopSitesSuggestions implements SuggestSource, AppScopeObserver {
    /**
     * When the config flag is enabled, the threshold is read from config under
     * "top_site_min_score" with a default of 0.0. Otherwise it is 7.5.
     */
    public static final double TOP_SITE_MIN_SCORE = FlagsHolder.CONFIG.isEnabled() ? AppUtils2.getDoubleWithDefault(FlagsHolder.CONFIG, "top_site_min_score", 0.0d) : 7.5d;
    public TopSitesRequest currentRequest;
    public final CommandBundle englishApi;
    public final ExecutorHolder2 internalSuggestCache;
    public final ListenerHolder omniboxDataProviderListener;
    public List pendingBookmarkNodes;
    public Map topSites;

    public TopSitesSuggestions(CommandBundle smartCenterProviderRepository, AppScope lifecycleEventDispatcher, ExecutorHolder2 internalSuggestCache) {
        ListenerHolder omniboxDataProviderListener = new ListenerHolder();
        omniboxDataProviderListener.owner = this;
        Logger6.ensureInitialized();
        this.omniboxDataProviderListener = omniboxDataProviderListener;
        // Starts empty, so findSiteUrl returns null until the map is filled.
        this.topSites = Collections.emptyMap();
        this.currentRequest = null;
        this.pendingBookmarkNodes = null;
        this.englishApi = smartCenterProviderRepository;
        lifecycleEventDispatcher.register(this);
        this.internalSuggestCache = internalSuggestCache;
    }

    public final String findSiteUrl(String url) {
        Pair<String, String> parts = UriEncoder.split(url);
        // An empty or null first part, for example when a URL cannot be split into a host, gives
        // null immediately.
        if (parts.first != null && !((String) parts.first).isEmpty()) {
            String domain = JobFactory.normalize((String) parts.first, false);
            if (UriEncoder.hasPath(url)) {
                // 47 is the ASCII code for '/'. Starting at index 1 skips a leading slash, so a
                // second part "/news/today" is cut at index 5 to "/news".
                int firstSlashIndex = ((String) parts.second).indexOf(47, 1);
                Object obj = parts.second;
                if (firstSlashIndex > 0) {
                    obj = ((String) parts.second).substring(0, firstSlashIndex);
                }
                // A site with a path is looked up as the normalized domain joined with its first
                // path segment. A site without a path is looked up by domain alone. A match gets
                // an https scheme.
                String urlWithPath = StringFormat.concatPath(domain, (String) obj);
                if (this.topSites.containsKey(urlWithPath)) {
                    return UriEncoder.withScheme(urlWithPath, "https://");
                }
            } else if (this.topSites.containsKey(domain)) {
                return UriEncoder.withScheme(domain, "https://");
            }
        }
        return null;
    }

    @Override
    public final void onDestroy() {
        ListenerHolder supplierListener = this.omniboxDataProviderListener;
        this.englishApi.target.remove(supplierListener);
        RequestHandle request = this.currentRequest;
        if (request != null) {
            // A pending request is cancelled with interruption allowed, after the listener is
            // already removed.
            request.cancel(true);
        }
    }

    @Override
    public final void onActivityCreateWithNative(Bundle savedInstanceState) {
        CommandBundle smartCenterProviderRepository = this.englishApi;
        ListenerHolder supplierListener = this.omniboxDataProviderListener;
        // The listener is added before existing items are read, so no update is missed between the
        // two steps. A null item list means nothing is consumed yet.
        smartCenterProviderRepository.target.add(supplierListener);
        List list = smartCenterProviderRepository.items;
        if (list == null) {
            return;
        }
        supplierListener.consumeItems(list);
    }
}
