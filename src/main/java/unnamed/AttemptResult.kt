package unnamed

/** One attempt of RepeatingTask's loop: the value it got, its number (from 0) and whether it was the first. */
class AttemptResult {
    var value: Any? = null
    var attempt: Int = 0
    var isFirst: Boolean = false
}
