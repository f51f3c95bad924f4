package unnamed

/** A colour resource and the two view states (negative: state off) that select it. */
data class StateColor(val colorRes: Int, val firstState: Int, val secondState: Int)
