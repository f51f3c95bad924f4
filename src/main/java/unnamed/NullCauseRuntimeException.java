/*
 * Both getCause and getRuntimeCause return the nullCause field, which stays null until a caller
 * assigns it.
 */
package unnamed;

public final class NullCauseRuntimeException extends RuntimeWrapperException {
    public NullPointerException nullCause;

    public NullCauseRuntimeException(String message, RuntimeException ex, int value) {
        super(message, ex, value);
    }

    @Override
    public final Throwable getCause() {
        return nullCause;
    }

    @Override
    public final RuntimeException getRuntimeCause() {
        return nullCause;
    }
}
