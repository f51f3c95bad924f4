/*
 * Callback interface that receives a ResultEvent through onResult.
 */
package unnamed;

public interface ResultCallback25 {
    void onResult(ResultEvent event);
}
