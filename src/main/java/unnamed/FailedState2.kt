package unnamed

/** A load that failed with an error, and a code (-1 when the failure came before loading). */
data class FailedState2(val error: Throwable, val code: Int)
