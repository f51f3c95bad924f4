/*
 * Adds a search_source query parameter carrying the given source's value. The uri is returned
 * unchanged when the host feature is off or the parameter is already present, so an existing value
 * is never overwritten.
 */
package unnamed;

import android.net.Uri;

public final class SearchSourceTagger {
    public SearchSourceFeature host;

    public final Uri appendSearchSource(final Uri uri, final SearchSource source) {
        if (!this.host.isEnabled()) {
            return uri;
        }
        if (uri.getQueryParameterNames().contains("search_source")) {
            return uri;
        }
        return uri.buildUpon().appendQueryParameter("search_source", source.value).build();
    }
}
