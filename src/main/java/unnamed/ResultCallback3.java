/*
 * Receives either a failure with its Throwable or a success value.
 */
package unnamed;

public interface ResultCallback3 {
    void onFailure(Throwable p0);

    void onSuccess(Object p0);
}
