/*
 * Marker implementing Flag3 whose instances all compare equal, share one constant hash code, and
 * print as Delegated wrapping DelegationTarget.INSTANCE.
 */
package unnamed;

public final class CloseAction implements Flag3 {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CloseAction) && DelegationTarget.INSTANCE.equals(DelegationTarget.INSTANCE);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1020738436;
    }

    @Override
    public final String toString() {
        return "Delegated(delegated=" + DelegationTarget.INSTANCE + ")";
    }
}
