/*
 * Callback that receives one SearchResult through onResult.
 */
package unnamed;

public interface ResultCallback8 {
    void onResult(SearchResult result);
}
