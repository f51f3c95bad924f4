/*
 * A TimedResponse for a failed request. It carries an optional message, a required cause, latency,
 * timeout and the uptime at which it was received.
 */
package unnamed

data class NetworkError2(
    var message: String?,
    var cause: Throwable,
    var latency: TimeValue,
    var timeout: TimeValue,
    override var receivedAtUptime: TimeValue
) : TimedResponse {
    /**
     * Prints the name NetworkError instead of the generated class name.
     */
    override fun toString(): String {
        return "NetworkError(message=$message, cause=$cause, latency=$latency, timeout=$timeout, receivedAtUptime=$receivedAtUptime)"
    }
}
