/*
 * Emits a simple event when kind is 0, otherwise a wrapped default-payload event, into host
 * events.
 */
package unnamed

internal class HostSuspendAction(
    private val kind: Byte,
    private val host: EventHost2
) {
    suspend operator fun invoke() {
        val taskInfo = if (kind.toInt() == 0) SimpleHostEvent else {
            WrappedHostEvent(DefaultHostPayload)
        }
        host.events.emit(taskInfo)
    }
}
