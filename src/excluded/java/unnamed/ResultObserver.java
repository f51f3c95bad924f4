/*
 * On any string event, marks the pending result done, signals the change and then hands the result
 * to its callback; the event text is ignored.
 */
package unnamed;

public final class ResultObserver implements StringEventListener {

    /**
     * Must be assigned before the first event arrives.
     */
    public PendingResult state;

    @Override
    public final void onEvent(final String s) {
        final PendingResult pendingResult = this.state;
        pendingResult.done = true;
        pendingResult.notifyChanged();
        pendingResult.callback.onResult(pendingResult.result);
    }
}
