package com.yandex.quark.utils.jni

/**
 * Closes the scope that a native call opened on a pointer by reading its address.
 */
object NativePointerScopes {
    @JvmStatic
    fun exit(pointer: NativeSharedPtr, cause: Throwable?, result: Any?) {
        if (pointer.openScopes > 0) {
            pointer.openScopes--
        }
    }
}
