/*
 * Mutable holder for a search query, region and language, each null until set.
 */
package unnamed;

public final class SearchRequestParams {

    public String query;

    public String region;

    public String language;
}
