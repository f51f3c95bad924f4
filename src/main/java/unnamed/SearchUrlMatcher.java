package unnamed;

/** Tells whether a URL is a search results page. */
public interface SearchUrlMatcher {
    boolean isSearchUrl(String url);
}
