/*
 * Keeps references to tab, web view and prerender collaborators, and undoes the most recent
 * prerender registration on request. The relevance window is read once from a feature parameter.
 */
package unnamed;

import android.content.Context;

import com.yandex.browser.YandexBrowserMainActivity;

public final class PrerenderingLoader implements RequestHolder {
    public static final int prerenderingRelevanceDays;

    static {
        // Read once at class initialization, with 0 passed as the default argument.
        prerenderingRelevanceDays = FeatureParams.getInt(PrerenderingFeatures.feature, "prerendering_relevance_days", 0);
    }

    public TabHelper presenter;
    public TabStore tabStore;
    public WebViewHolder webViewHolder;
    public PrerenderController slidePanel;
    public Context context;
    public TabAdapter adapter;
    public YandexBrowserMainActivity activity;
    public PrerenderCoordinator controller;
    public NavigationRouter navigationRouter;
    public PrerenderRequest pendingRequest;
    public PrerenderRequest lastRequest;

    @Override
    public final void unregisterRequest() {
        PrerenderRequest request = this.lastRequest;
        if (request == null) return;
        RequestRegistry registry = this.tabStore.registry;
        registry.detach(request);
        registry.remove(request);
        // Clearing the field makes a second call a no-op until a new request is stored.
        lastRequest = null;
    }
}
