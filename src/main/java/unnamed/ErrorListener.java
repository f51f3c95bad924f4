/*
 * Callback that receives a CachedValue token when an error is reported.
 */
package unnamed;

public interface ErrorListener {
    void onError(CachedValue errorToken);
}
