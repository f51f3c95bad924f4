/*
 * Adapts the WebSocketListener interface to native code by forwarding each event and its payload
 * to an external function, together with the stored pointer. The pointer is fixed at construction
 * and must be nonzero. When the JVM finalizes the object, nativeOnDestroy is called with the same
 * pointer.
 */
package com.yandex.quark.network.jni

import com.yandex.quark.network.WebSocketListener

internal class JniWebSocketListener(private val nativePtr: Long) : WebSocketListener {
    init {
        // Rejects a zero pointer up front with IllegalArgumentException, since every later call
        // hands it straight to native code.
        require(nativePtr != 0L) { "nativePtr cannot be 0" }
    }

    override fun onConnectionOpened() {
        nativeOnConnectionOpened(nativePtr)
    }

    override fun onTextMessageReceived(message: String) {
        nativeOnTextMessageReceived(nativePtr, message)
    }

    override fun onByteMessageReceived(data: ByteArray) {
        nativeOnByteMessageReceived(nativePtr, data)
    }

    override fun onPongMessageReceived() {
        nativeOnPongMessageReceived(nativePtr)
    }

    override fun onConnectionClosed() {
        nativeOnConnectionClosed(nativePtr)
    }

    override fun onConnectionStateChanged(description: String) {
        nativeOnConnectionStateChanged(nativePtr, description)
    }

    override fun onFailure(error: String) {
        nativeOnFailure(nativePtr, error)
    }

    /**
     * The garbage collector calls this, not Kotlin code, which is why the unused warning is
     * suppressed; the JVM runs a finalizer at most once per object.
     */
    @Suppress("unused")
    fun finalize() {
        nativeOnDestroy(nativePtr)
    }

    private external fun nativeOnConnectionOpened(nativePtr: Long)

    private external fun nativeOnTextMessageReceived(nativePtr: Long, message: String)

    private external fun nativeOnByteMessageReceived(nativePtr: Long, data: ByteArray)

    private external fun nativeOnPongMessageReceived(nativePtr: Long)

    private external fun nativeOnConnectionClosed(nativePtr: Long)

    private external fun nativeOnFailure(nativePtr: Long, error: String)

    private external fun nativeOnDestroy(nativePtr: Long)

    private external fun nativeOnConnectionStateChanged(nativePtr: Long, description: String)
}
