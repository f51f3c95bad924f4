/*
 * Wraps an OutOfMemoryError as a checked exception and keeps an extra details string alongside the
 * cause.
 */
package unnamed;

public final class AllocationFailedException extends Exception {
    public final String details;
    public AllocationFailedException(OutOfMemoryError cause, String details) {
        super(cause);
        this.details = details;
    }
}
