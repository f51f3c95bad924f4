/*
 * Receives an operation's outcome: a result object on success, or ErrorInfo on failure.
 */
package unnamed;

public interface ResultCallback20 {
    void onResult(Object result);

    void onFailure(ErrorInfo error);
}
