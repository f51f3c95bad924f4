/*
 * Callback that receives the new query string when the query changes.
 */
package unnamed;

public interface QueryCallback {
    void onQueryChanged(String newQuery);
}
