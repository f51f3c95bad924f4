/*
 * Forwards Alice remote memory calls to JNI, passing the raw address of each NativeSharedPtr. The
 * query and update calls wrap native results in TokenSuccess and any NativeException in
 * TokenFailure, so callers get results instead of exceptions. Set and delete report
 * TokenSuccess(Unit) once the native call returns.
 */
package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativePointerScopes
import com.yandex.quark.utils.jni.NativeSharedPtr
import unnamed.TokenFailure
import unnamed.TokenSubscription
import unnamed.TokenSuccess

internal class AliceRemoteMemoryNativeMethodsImpl : AliceRemoteMemoryNativeMethodsApi {

    private val nativeMethods: AliceRemoteMemoryNativeMethods = AliceRemoteMemoryNativeMethods()

    // Each call leaves the pointer scope whether or not the native call succeeds.
    override fun createAliceRemoteMemoryManagerPointer(arpcClientPointer: NativeSharedPtr): NativeSharedPtr = try {
        // Unlike the other methods, this one does not catch exceptions from creating the manager,
        // so they reach the caller after the finally block runs.
        nativeMethods.nativeCreateAliceRemoteMemoryManager(arpcClientPointer.address)
    } finally {
        NativePointerScopes.exit(arpcClientPointer, null, null)
    }

    override fun isAliceMemoryEnabled(pointer: NativeSharedPtr): TokenSubscription = try {
        try {
            TokenSuccess(nativeMethods.nativeIsAliceMemoryEnabled(pointer.address))
        } catch (e: NativeException) {
            TokenFailure(e)
        }
    } finally {
        NativePointerScopes.exit(pointer, null, null)
    }

    override fun setAliceMemoryEnabled(
        pointer: NativeSharedPtr,
        enabled: Boolean,
    ): TokenSubscription = try {
        try {
            // The native call takes the flag first and the address second.
            nativeMethods.nativeSetAliceMemoryEnabled(enabled, pointer.address)
            TokenSuccess(Unit)
        } catch (e: NativeException) {
            TokenFailure(e)
        }
    } finally {
        NativePointerScopes.exit(pointer, null, null)
    }

    override fun deleteAliceMemory(pointer: NativeSharedPtr): TokenSubscription = try {
        try {
            nativeMethods.nativeDeleteAliceMemory(pointer.address)
            TokenSuccess(Unit)
        } catch (e: NativeException) {
            TokenFailure(e)
        }
    } finally {
        NativePointerScopes.exit(pointer, null, null)
    }
}
