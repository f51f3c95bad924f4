/*
 * Callbacks for a transfer's start, progress, messages, completion, errors and failures.
 */
package unnamed;

public interface TransferCallback {
    public void onProgress(int progress);

    public void onError(Throwable error);

    public void onFailure(Throwable error);

    public void onComplete();

    public void onStart();

    public void onMessage(String message);
}
