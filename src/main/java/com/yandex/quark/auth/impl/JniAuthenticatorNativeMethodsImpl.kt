/*
 * Wraps the native auth entry points and passes the address held by an optional shared pointer
 * with each request. Completion listeners are wrapped in JniAuthenticatorActionCompletionListener
 * so native code reports through onSuccess and onFailure. Whenever a pointer is present,
 * NativePointerScopes.exit runs in a finally block, even if the native call throws.
 */
package com.yandex.quark.auth.impl

import com.yandex.quark.auth.AuthObserver
import com.yandex.quark.utils.jni.NativePointerScopes
import com.yandex.quark.utils.jni.NativeSharedPtr

import unnamed.ResultListener5

internal class JniAuthenticatorNativeMethodsImpl(private val quarkNativePtr: NativeSharedPtr?) {

    private val nativeMethods = JniAuthenticatorNativeMethods()

    private fun wrapListenerForJni(completionListener: ResultListener5) =
        JniAuthenticatorActionCompletionListener(completionListener)

    fun provideAccountInfo(
        uid: String?,
        token: String?,
        completionListener: ResultListener5
    ) {
        val ptr = quarkNativePtr
        // Without a pointer the native call still happens, with 0 as the address, and no scope
        // exit follows.
        if (ptr == null) {
            nativeMethods.nativeProvideAccountInfoAsync(0L, uid, token, wrapListenerForJni(completionListener))
            return
        }
        try {
            nativeMethods.nativeProvideAccountInfoAsync(ptr.address, uid, token, wrapListenerForJni(completionListener))
        } finally {
            NativePointerScopes.exit(ptr, null, null)
        }
    }

    fun revokeAccountInfo(completionListener: ResultListener5) {
        val ptr = quarkNativePtr
        if (ptr == null) {
            nativeMethods.nativeRevokeAccountInfoAsync(0L, wrapListenerForJni(completionListener))
            return
        }
        try {
            nativeMethods.nativeRevokeAccountInfoAsync(ptr.address, wrapListenerForJni(completionListener))
        } finally {
            NativePointerScopes.exit(ptr, null, null)
        }
    }

    fun setAuthObserver(observer: AuthObserver?): NativeSharedPtr? {
        // Returns whatever handle the native call gives back; JniAuthenticatorObservable stores it
        // to know whether a proxy is registered.
        val ptr = quarkNativePtr ?: return nativeMethods.nativeSetAuthObserver(0L, observer)
        try {
            return nativeMethods.nativeSetAuthObserver(ptr.address, observer)
        } finally {
            NativePointerScopes.exit(ptr, null, null)
        }
    }

}
