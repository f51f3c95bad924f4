/*
 * Event for a failed suggestion load. Equality, hash and text all come from the error alone.
 */
package unnamed;

public final class SuggestsLoadFailed extends SuggestsEvent {
    public Throwable error;

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // A null error throws here and in hashCode. Two events are equal when their errors are
            // equal.
            return other instanceof SuggestsLoadFailed && this.error.equals(((SuggestsLoadFailed)other).error);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "SuggestsLoadFailed(error=" + this.error + ")";
    }
}
