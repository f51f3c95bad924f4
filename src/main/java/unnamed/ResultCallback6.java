/*
 * Callback with separate entry points for an error and a result.
 */
package unnamed;

public interface ResultCallback6 {
    void onError(Object obj);

    void onResult(Object obj);
}
