/*
 * Suspending callable that runs the execute call on the host's action.
 */
package unnamed

internal class HostResultSuspendAction(
    private val kind: Byte,
    private val host: ResultHost
) {
    suspend operator fun invoke() {
        host.action.execute()
    }
}
