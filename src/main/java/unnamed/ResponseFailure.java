/*
 * Failure result that carries its cause, with value equality based on that cause.
 */
package unnamed;

public final class ResponseFailure extends ResponseResult {
    public final Throwable cause;

    public ResponseFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equal only to another ResponseFailure whose cause is equal; a null argument or another
        // class gives false. cause must be non-null for equals and hashCode to work.
        Class oClass = o != null ? o.getClass() : null;
        if (ResponseFailure.class.equals(oClass)) {
            ResponseFailure that = (ResponseFailure) o;
            if (this.cause.equals(that.cause)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "ResponseFailure(cause=" + this.cause + ")";
    }
}
