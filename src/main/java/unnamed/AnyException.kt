package unnamed

/** A failure that the code hands on as a value, told by its message (TransportException is one). */
interface AnyException {
    val message: String
}
