/*
 * Load result that carries a message and the IOException behind a failed response parse. Two
 * instances are equal only when both fields are equal.
 */
package unnamed;

import java.io.IOException;

public final class ResponseParseFailure extends LoadResult {
    public final IOException cause;
    public final String message;

    public ResponseParseFailure(IOException iOException, String str) {
        this.message = str;
        this.cause = iOException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseParseFailure)) {
            return false;
        }
        ResponseParseFailure responseParseFailure = (ResponseParseFailure) obj;
        return this.message.equals(responseParseFailure.message) && this.cause.equals(responseParseFailure.cause);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the message hash plus the cause hash, over the same fields equals
        // compares. For example, a message hash of 2 and a cause hash of 3 give 65.
        return this.cause.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ResponseParseFailed(message=" + this.message + ", cause=" + this.cause + ")";
    }
}
