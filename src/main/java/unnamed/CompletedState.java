/*
 * Completion state that carries one result value; equality, hashing and the text form all come
 * from that result. Two instances are equal when their results are equal, and the result must be
 * non-null, since equals and hashCode call methods on it.
 */
package unnamed;

public final class CompletedState implements CompletionState {
    public final ResultValue result;

    public CompletedState(final ResultValue result) {
        this.result = result;
    }

    public final ResultValue getResult() {
        return this.result;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CompletedState) {
                CompletedState other = (CompletedState) o;
                if (this.result.equals(other.result)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Completed(result=" + this.result + ")";
    }
}
