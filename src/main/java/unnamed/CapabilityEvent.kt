package unnamed

/** An event that a capability reports to its state listeners. */
interface CapabilityEvent
