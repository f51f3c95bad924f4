/*
 * Callback that receives a Throwable on error, typed as a kotlinx coroutines NotCompleted.
 */
package unnamed;

public interface ErrorCallback extends kotlinx.coroutines.NotCompleted {
    public void onError(Throwable message);
}
