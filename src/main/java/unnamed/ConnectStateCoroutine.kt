/*
 * Reports "ConnectError" when the state code is zero, and the failure-response message for any
 * other code.
 */
package unnamed

suspend fun connectStateCoroutine(stateJob: Int, controller: ConnectController) {
    when(stateJob) {
        0 -> controller.errorReporter.value.report("ConnectError")
        else -> controller.errorReporter.value.report("YnisonDown by Response.Failure")
    }
}
