package unnamed

/** A source of a value packed into one long, read each time it is asked for. */
interface TimeValueSource {
    val value: Long
}
