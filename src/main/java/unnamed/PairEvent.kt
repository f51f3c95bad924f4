package unnamed

/** The event sent for a PairedAction. */
data class PairEvent(val first: Any?, val second: Any?)
