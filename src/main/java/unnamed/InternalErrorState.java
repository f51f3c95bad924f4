/*
 * A network result that carries the exception behind an internal error. equals and hashCode use
 * only cause, so cause must be non-null before hashing or comparing with a different instance;
 * toString accepts null.
 */
package unnamed;

public final class InternalErrorState implements NetworkResult {
    public Exception cause;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InternalErrorState) {
                InternalErrorState value = (InternalErrorState) obj;
                if (this.cause.equals(value.cause)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    public final int hashCode() {
        return this.cause.hashCode();
    }
    public final String toString() {
        return "InternalError(cause=" + this.cause + ")";
    }
}
