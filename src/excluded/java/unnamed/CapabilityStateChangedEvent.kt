/*
 * An event that carries a capability's new state. Two events are equal when their states are
 * equal, and the text form is CapabilityStateChanged(newState=...).
 */
package unnamed

class CapabilityStateChangedEvent(
    @JvmField val state: CapabilityState
) : CapabilityEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CapabilityStateChangedEvent) {
            return false
        }
        if (state != other.state) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is built from state.value alone.
        return state.value.hashCode()
    }

    override fun toString(): String {
        return "CapabilityStateChanged(newState=$state)"
    }
}
