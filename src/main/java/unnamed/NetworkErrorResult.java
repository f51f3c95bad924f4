/*
 * Network result carrying the IOException behind a failure; equality and hash depend only on that
 * cause.
 */
package unnamed;

import java.io.IOException;

public final class NetworkErrorResult implements NetworkResult {

    public IOException cause;
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkErrorResult)) return false;
        // IOException keeps Object's equals, so two results match only when they hold the same
        // exception instance; cause must be non-null.
        return cause.equals(((NetworkErrorResult) other).cause);
    }

    @Override
    public int hashCode() {
        return cause.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkError(cause=" + this.cause + ")";
    }
}
