package unnamed

/** Reports why the Ynison connection failed. */
interface ConnectErrorReporter {
    fun report(message: String)
}
