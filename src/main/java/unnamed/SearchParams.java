/*
 * Stateless search mode: every instance equals every other, hashCode is always 0, and toString
 * prints an empty query and a null searchFromLocalEntity.
 */
package unnamed;

public final class SearchParams implements SearchMode, ExtendedMarkerInterface {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SearchParams);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Search(query=, searchFromLocalEntity=" + ((Object) null) + ')';
    }
}
