package unnamed;

/**
 * Where a search was started from; value is what goes into the search_source parameter.
 */
public final class SearchSource {
    public final String value;

    public SearchSource(String value) {
        this.value = value;
    }
}
