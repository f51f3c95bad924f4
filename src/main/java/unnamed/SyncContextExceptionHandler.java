/*
 * Uncaught-exception handler that rethrows on the failing thread. It turns any throwable into a
 * CallStatus with a fixed description and throws it as a runtime exception.
 */
package unnamed;

public final class SyncContextExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        throw CallStatus.fromThrowable(exception).withDescription("Uncaught exception in the SynchronizationContext. Re-thrown.").asRuntimeException();
    }
}
