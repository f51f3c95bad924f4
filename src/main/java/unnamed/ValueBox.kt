package unnamed

/** A mutable cell that holds the last value an observer has seen. */
class ValueBox(var value: Any? = null)
