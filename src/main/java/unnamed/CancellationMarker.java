package unnamed;

/**
 * Stored as a future's value once it is cancelled.
 */
public final class CancellationMarker {
    public final boolean interrupted;
    public final Throwable cause;

    public CancellationMarker(boolean interrupted, Throwable cause) {
        this.interrupted = interrupted;
        this.cause = cause;
    }
}
