// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): the client side of the IPC with the push host app (binding to the host's service).
package com.vk.push.core.ipc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.vk.push.common.AppInfo
import com.vk.push.common.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The binding to the host died before the request was answered. */
class BindingDiedException : Exception("Binding died")

/** A request waiting for the binding. */
sealed class IpcRequest(val requestName: String) {
    abstract fun execute(binder: IBinder)

    abstract fun onError(error: Throwable)

    /** Runs block with the binder; callback gets its result, transformed for the caller. */
    class AsyncRequest(
        val block: Function2<Any?, Any?, Any?>,
        requestName: String,
        val callback: Function2<Any?, Any?, Any?>,
        val logger: Logger,
        val transform: Function1<Any?, Any?>,
        val continuation: Continuation<Any?>,
    ) : IpcRequest(requestName) {
        override fun execute(binder: IBinder) {
            try {
                val result = block.invoke(binder, callback)
                continuation.resume(transform.invoke(result))
            } catch (e: Exception) {
                onError(e)
            }
        }

        override fun onError(error: Throwable) {
            logger.warn("Request $requestName failed", error)
            continuation.resumeWithException(error)
        }
    }
}

/** Binds to the host's service and runs requests once connected; k holds those still waiting. */
abstract class BaseIPCClient(@JvmField val context: Context, @JvmField val logger: Logger) {
    enum class BindingResult { Ok, Failed, NotFound }

    @JvmField
    val k: MutableList<IpcRequest> = ArrayList()

    @Volatile
    private var binder: IBinder? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            binder = service
            val waiting = synchronized(k) { k.toList().also { k.clear() } }
            waiting.forEach { it.execute(service) }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            binder = null
        }

        override fun onBindingDied(name: ComponentName) {
            binder = null
            val waiting = synchronized(k) { k.toList().also { k.clear() } }
            waiting.forEach { it.onError(BindingDiedException()) }
        }
    }

    /** Binds to the host app's service. */
    fun b(host: AppInfo, service: ComponentName?): BindingResult {
        if (service == null) return BindingResult.NotFound
        val bound = context.bindService(Intent().setComponent(service), connection, Context.BIND_AUTO_CREATE)
        return if (bound) BindingResult.Ok else BindingResult.Failed
    }

    fun executeWhenConnected(request: IpcRequest, onFailure: Function1<Any?, Any?>) {
        val current = binder
        if (current != null) {
            request.execute(current)
        } else {
            synchronized(k) { k.add(request) }
        }
    }

    /** Runs block with the binder once connected and returns its result. */
    suspend fun makeSimpleRequest(
        block: Function2<Any?, Any?, Any?>?,
        requestName: String?,
        callback: Function2<Any?, Any?, Any?>?,
        transform: Function1<Any?, Any?>?,
    ): Any? = kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
        executeWhenConnected(
            IpcRequest.AsyncRequest(
                block ?: { _, _ -> null }, requestName ?: "", callback ?: { _, _ -> null }, logger,
                transform ?: { it }, continuation,
            ),
        ) { it }
    }
}

/** The RuStore app, the push host. */
object RuStore {
    const val PACKAGE_NAME = "ru.vk.store"

    @JvmStatic
    fun getAppInfo(): AppInfo = AppInfo(PACKAGE_NAME, "")
}
