package unnamed

/** An item that ListDiffer matches across two lists by its key. */
interface ZeroPoint {
    fun key(): Any?
}
