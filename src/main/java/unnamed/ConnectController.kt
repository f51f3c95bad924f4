package unnamed

/** Controls the Ynison connection; its error reporter is made on first use. */
interface ConnectController {
    val errorReporter: Lazy<ConnectErrorReporter>
}
