package unnamed

/** The printed form of a request id. */
fun String.formatRequestId(): String = RequestId.describe(this)
