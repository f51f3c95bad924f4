package unnamed

/** The plain host event that HostSuspendAction emits for kind 0. */
object SimpleHostEvent
