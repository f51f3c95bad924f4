/*
 * Declares what a browser-backed view must provide: navigation (load, reload, back, stop),
 * lifecycle calls (pause, resume, destroy), script evaluation with a callback, injected script
 * objects, and setters for the client, cache store, card type, enum lookup and view holder
 * provider.
 */
package unnamed;

import android.view.View;

import java.util.LinkedHashMap;

public interface BrowserView {
    public abstract void pause();

    public abstract void reload();

    public abstract void stopLoading();

    public abstract boolean canGoBack();

    public abstract void destroy();

    public abstract String getUserAgent();

    public abstract String getVersion();

    /**
     * Returns the Android View that hosts the page, for placing in a layout.
     */
    public abstract View getView();

    public abstract void goBack();

    public abstract void onResume();

    public abstract void clearHistory();

    public abstract void loadUrl(String url);

    public abstract void setCacheStore(CacheStore cacheStore);

    public abstract void setCardType(ApiCardType apiCardType);

    public abstract void setEnumLookup(WireEnumLookup wireEnumLookup);

    public abstract void evaluateScript(String script, ActionCallback5 callback);

    public abstract void addJavascriptInterface(Object obj, String name);

    public abstract void setViewHolderProvider(ViewHolderProvider viewHolderProvider);

    /**
     * A LinkedHashMap keeps the headers in insertion order.
     */
    public abstract void loadUrlWithHeaders(String url, LinkedHashMap headers);

    public abstract void setClient(BrowserClient client);
}
