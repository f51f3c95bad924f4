package unnamed;

public final class PendingState {
    public final Object state;
    public final boolean isPending;

    /**
     * state must not be null, because equals and hashCode call it directly.
     */
    public PendingState(Object state, boolean pending) {
        this.state = state;
        this.isPending = pending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PendingState) {
                PendingState that = (PendingState) other;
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
        return "PendingState(state=" + this.state + ", isPending=" + this.isPending + ")";
    }
}
