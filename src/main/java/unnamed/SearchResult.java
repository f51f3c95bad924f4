package unnamed;

/**
 * One search result that a ResultCallback8 receives.
 */
public class SearchResult {
}
