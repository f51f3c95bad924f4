/*
 * Receives a single untyped result object through one callback.
 */
package unnamed;

public interface Listener5 {
    void onResult(Object obj);
}
