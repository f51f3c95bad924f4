/*
 * Holds one mutable SearchApi reference, null until assigned.
 */
package unnamed;

import com.yandex.music.shared.search.network.SearchApi;

public final class SearchApiHolder {
    public SearchApi searchApi;
}
