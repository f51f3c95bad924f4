package unnamed;

/**
 * A network call that can be cancelled; callbacks and event listeners receive it.
 */
public interface CancelableCall {
    void cancel();

    boolean isCanceled();
}
