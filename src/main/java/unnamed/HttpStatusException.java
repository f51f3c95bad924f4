package unnamed;

import java.io.IOException;

/** A response whose HTTP status is not the one the caller expects; it carries that status. */
public final class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
    }
}
