/*
 * Callback with one path for a failure's Throwable and another for a successful result object.
 */
package unnamed;

public interface ResultCallback22 {
    void onError(Throwable error);

    void onResult(Object result);
}
