package unnamed

/** A host event that carries a payload (HostSuspendAction emits it with DefaultHostPayload). */
data class WrappedHostEvent(val payload: Any)
