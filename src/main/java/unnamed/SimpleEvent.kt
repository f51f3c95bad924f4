package unnamed

/** The event sent for a SimpleAction2. */
data class SimpleEvent(val value: Any?)
