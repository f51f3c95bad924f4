/*
 * Value object for a debug switch's checked state. equals and hashCode depend only on isChecked.
 * Because isChecked is a mutable public field, changing it after the object goes into a hash-based
 * collection changes its hash.
 */
package unnamed;

public final class OnDebugErrorIndicatorSwitch implements SwitchComparable {
    public boolean isChecked;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnDebugErrorIndicatorSwitch)) {
            return false;
        }
        OnDebugErrorIndicatorSwitch onDebugErrorIndicatorSwitch = (OnDebugErrorIndicatorSwitch) other;
        return this.isChecked == onDebugErrorIndicatorSwitch.isChecked;
    }

    @Override
    public final int hashCode() {
        // Matches equals: any two instances with the same isChecked get the same hash.
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return CommonUtils5.concatWithBool("OnDebugErrorIndicatorSwitch(isChecked=", ")", this.isChecked);
    }
}
