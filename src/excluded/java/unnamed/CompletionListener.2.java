package unnamed;

public interface CompletionListener {
    /**
     * Callback with no arguments or result, invoked on completion.
     */
    void onComplete();
}
