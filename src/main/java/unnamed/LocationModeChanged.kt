package unnamed

/** The event that SystemEventReceiver2 sends when the device's location mode changes. */
object LocationModeChanged
