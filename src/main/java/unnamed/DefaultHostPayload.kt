package unnamed

/** The payload that HostSuspendAction wraps for every kind but 0. */
object DefaultHostPayload
