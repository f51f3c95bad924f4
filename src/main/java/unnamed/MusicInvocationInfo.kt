/*
 * Serializable record of a request id, host name and execution time.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MusicInvocationInfo(
    var reqId: String, var hostname: String, var execDurationMillis: Long) {
    companion object
}
