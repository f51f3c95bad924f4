/*
 * Pairs a state object with a pending flag as one value: two instances are equal when their states
 * are equal and their flags match, and hashCode and toString build on the same two fields.
 */
package unnamed;

public final class PendingState4 {
    public final Object state;
    public final boolean isPending;

    /**
     * state must not be null, because equals and hashCode call it directly.
     */
    public PendingState4(Object state, boolean pending) {
        this.state = state;
        this.isPending = pending;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; any other object that is not a PendingState4, null
        // included, gives false.
        if (this != other) {
            if (other instanceof PendingState4) {
                PendingState4 that = (PendingState4) other;
                return this.state.equals(that.state) && this.isPending == that.isPending;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, isPending true gives 1231 + state.hashCode() * 31.
        return Boolean.hashCode(this.isPending) + this.state.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "PendingState4(state=" + this.state + ", isPending=" + this.isPending + ")";
    }
}
