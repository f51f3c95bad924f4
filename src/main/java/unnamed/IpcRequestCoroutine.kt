/*
 * Suspends the caller until an IPC request finishes. invoke wraps the block, request name,
 * callback, the client's logger, transform and the coroutine's continuation into an asynchronous
 * request. It then hands that request to executeWhenConnected together with onFailure.
 */
package unnamed

import com.vk.push.common.Logger
import com.vk.push.core.ipc.BaseIPCClient
import com.vk.push.core.ipc.IpcRequest
import kotlinx.coroutines.suspendCancellableCoroutine

class IpcRequestCoroutine(
    private val client: BaseIPCClient, private val block: Function2<Any?, Any?, Any?>, private val requestName: String, private val callback: Function2<Any?, Any?, Any?>, private val transform: Function1<Any?, Any?>, private val onFailure: Function1<Any?, Any?>,
) {

    suspend operator fun invoke(): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        val logger: Logger = client.logger
        client.executeWhenConnected(
            IpcRequest.AsyncRequest(
            block, requestName, callback, logger, transform, continuation
        ), onFailure)
    }
}
