/*
 * Holds a message string; when built from a Throwable it takes that message, or an empty string if
 * it is null.
 */
package unnamed;

public final class ErrorMessage2 {
    public final String message;

    public ErrorMessage2(String message) {
        this.message = message;
    }

    public ErrorMessage2(Throwable error) {
        this(error.getMessage() == null ? "" : error.getMessage());
    }
}
