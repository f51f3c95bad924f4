package com.yandex.quark.utils.jni

/**
 * A shared pointer held by the native side. Reading the address opens a scope in which the native
 * object is in use; NativePointerScopes.exit closes it after the native call.
 */
class NativeSharedPtr(private val rawAddress: Long) {
    @JvmField
    var openScopes = 0

    val address: Long
        get() {
            openScopes++
            return rawAddress
        }
}
