/*
 * Wraps one Capability as a CapabilityState; equality and hash come from the capability, so
 * wrappers of equal capabilities are equal.
 */
package unnamed;

public final class RegisteredCapability
implements CapabilityState {
    public Capability capability;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof RegisteredCapability)) return false;
            if (!this.capability.equals(((RegisteredCapability)object).capability)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.capability.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Registered(capability=...) using the capability's own toString.
        return "Registered(capability=" + this.capability + ")";
    }
}
