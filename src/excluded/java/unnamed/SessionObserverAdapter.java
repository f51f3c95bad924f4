/*
 * Wraps a search engine provider. It gives access to the provider's data URI and a search URL
 * check, and registers a listener on the provider. Adding or removing an observer changes nothing:
 * a null argument leaves the list as it is, and any other value only logs a warning.
 */
package unnamed;

import J.N;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;

public final class SessionObserverAdapter implements Observable2 {
    public final ItemList6 observers = new ItemList6();
    public final SearchEngineProvider provider;

    public SessionObserverAdapter(SearchEngineProvider searchEngineProvider) {
        this.provider = searchEngineProvider;
        // The listener gets its back-reference before it is registered, so any callback already
        // sees this adapter.
        ProviderListener listener = new ProviderListener((byte) 1);
        listener.adapter = this;
        Logger6.mark();
        searchEngineProvider.addListener(listener);
    }

    @Override
    public final void addObserver(Object obj) {
        // A null observer leaves the list unchanged, and a non-null one only logs a warning.
        // removeObserver behaves the same way.
        if (obj == null) {
            ArrayList items = this.observers.items;
        } else {
            Logger3.warnUnsupported();
        }
    }

    public final Uri getDataUri() {
        return this.provider.getDataUri();
    }

    public final boolean isSearchUrl(String str) {
        SearchEngineProvider provider = this.provider;
        provider.getClass();
        // This host check runs only when custom search or the experiment is on. It returns true
        // early, but falls through to the normal checks below rather than returning false.
        if (SearchFeatures.CUSTOM_SEARCH.isEnabled() || SearchExperiments.INSTANCE.isEnabled()) {
            int flags = UriEncoder.flags;
            if (!TextUtils.isEmpty(str)) {
                Uri uri = Uri.parse(str);
                if (!UriEncoder.isLocalUri(uri)) {
                    String host = uri.getHost();
                    if (host != null) {
                        String defaultHost = SearchHostNames.DEFAULT;
                        // The host must match SearchHostPattern and the URI must not be excluded.
                        if (SearchHostPattern.PATTERN.matcher(host).matches() && !UriEncoder.isExcluded(uri)) {
                            return true;
                        }
                    }
                }
            }
        }
        if (provider.useNative) {
            // When the provider is flagged native, the answer comes from native code and the
            // pattern check below is skipped.
            return N.ZO(33, str);
        }
        int flags = UriEncoder.flags;
        // Null or empty input is never a search URL on this path.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Uri uri = Uri.parse(str);
        // Unlike the host check above, this matches the pattern against the whole URL string.
        return UriEncoder.matchesSearchPattern(uri.toString()) && !UriEncoder.isExcluded(uri);
    }

    @Override
    public final void removeObserver(Object obj) {
        if (obj == null) {
            ArrayList items = this.observers.items;
        } else {
            Logger3.warnUnsupported();
        }
    }
}
