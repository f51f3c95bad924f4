/*
 * Forwards experiment-loading failures to AdLogger as an "experiments_loading_error" event in the
 * "browser" category, wrapping the throwable and the fatal flag in an ErrorEvent3.
 */
package unnamed;

public final class ExperimentsErrorReporter implements ErrorCallback2 {
    public ExperimentsOwner owner;

    @Override
    public final void reportError(Throwable throwable, boolean isFatal) {
        ExperimentsDelegate delegate = owner.delegate;
        // Calling getClass throws NullPointerException when the delegate is null, before anything
        // is logged.
        delegate.getClass();
        ErrorEvent3 event = new ErrorEvent3(throwable, isFatal);
        AdLogger.log("browser", "experiments_loading_error", null, null, event);
    }
}
