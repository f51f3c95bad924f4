/*
 * Failure result carrying the exception; toString describes it through ThrowableFormat.
 */
package unnamed

data class LogListLoadFailed(
    val exception: Exception
) : LogListResult() {
    override fun toString(): String = "log-list.sig failed to load with ${ThrowableFormat.describe(exception)}"
}
