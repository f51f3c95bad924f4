/*
 * Unchecked exception whose constructors shape the message in different ways: some prefix or
 * append details, one picks between two fixed texts by a byte, one builds an HTTP status line from
 * a retrofit response, and the rest pass message and cause through.
 */
package unnamed;

import androidx.collection.ArrayMap;

public final class ServiceException extends RuntimeException {
    public ServiceException(String message, boolean ignored) {
        super(message);
    }

    public ServiceException(Throwable cause) {
        super(cause);
    }

    public ServiceException(String str) {
        super("Syntax error: ".concat(str));
    }

    public ServiceException(String str, ArrayMap map, Exception exc) {
        // The map is appended after "; " only when it has entries, e.g. "fail" with {a=1} gives
        // "fail; {a=1}".
        super(!map.isEmpty()
                ? new StringBuilder(str).append("; ").append(map).toString()
                : str, exc);
    }

    public ServiceException(String str, Exception exc) {
        super(str, exc);
    }

    public ServiceException(String str, int flags) {
        // When bit 0 of flags is set the message is null, so flags 3 drops str while flags 2 keeps
        // it.
        super((flags & 1) != 0 ? null : str, null);
    }

    public ServiceException(byte kind) {
        // Only kind 25 gives the null-context text; every other byte gives the classpath text.
        super(kind == 25
                ? "Context cannot be null"
                : "Child process's classpath doesn't match, and main process's package has been updated since process launch; process needs restarting!");
    }

    public ServiceException(retrofit2.Response<?> response) {
        // Builds "HTTP <code> <message>" from the raw response, e.g. "HTTP 404 Not Found".
        super("HTTP " + response.raw().code() + " " + response.raw().message());
    }

    public ServiceException() {
    }

    public ServiceException(String message, int x1, int x2) {
        super(message);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public ServiceException(Throwable cause, int flags) {
        super(cause);
    }
}
