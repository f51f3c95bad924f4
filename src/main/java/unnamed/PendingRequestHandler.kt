/*
 * Handles a pending IPC request in one of two ways chosen by mode. Mode 0 removes the request from
 * client.k. Any other mode logs the binding death and fails the request with BindingDiedException.
 */
package unnamed

import com.vk.push.core.ipc.BaseIPCClient
import com.vk.push.core.ipc.BindingDiedException
import com.vk.push.core.ipc.IpcRequest
import kotlin.jvm.functions.Function1

class PendingRequestHandler(val client: BaseIPCClient, val mode: Byte) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (mode) {
            // The argument is cast to IpcRequest in both branches, so any other type throws.
            0.toByte() -> {
                val request = o as IpcRequest
                client.k.remove(request)
            }

            else -> {
                // Every nonzero mode takes this branch.
                val request = o as IpcRequest
                client.logger.info("Notify caller about failed request due to binding death")
                request.onError(BindingDiedException())
            }
        }
    }
}
