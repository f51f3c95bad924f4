/*
 * Event carrying a list of suggests, with equality and hashing over that list and a string form of
 * OnSearchSuggestsReady(suggests=...). suggests must be set before equals or hashCode is called,
 * because both dereference it.
 */
package unnamed;

import java.util.List;

public final class SearchSuggestsReadyEvent extends BaseEvent {

    public List suggests;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SearchSuggestsReadyEvent) {
            SearchSuggestsReadyEvent that = (SearchSuggestsReadyEvent) object;
            return suggests.equals(that.suggests);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return suggests.hashCode();
    }

    @Override
    public String toString() {
        return TextUtils2.format(suggests, "OnSearchSuggestsReady(suggests=", ")");
    }
}
