/*
 * Declares the native calls for Alice remote memory: creating a manager from an ARPC client
 * pointer, then reading, setting or deleting memory through it. create() returns the JNI-backed
 * implementation.
 */
package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativeSharedPtr
import unnamed.TokenSubscription

interface AliceRemoteMemoryNativeMethodsApi {

    fun createAliceRemoteMemoryManagerPointer(arpcClientPointer: NativeSharedPtr): NativeSharedPtr

    fun isAliceMemoryEnabled(pointer: NativeSharedPtr,): TokenSubscription

    fun setAliceMemoryEnabled(pointer: NativeSharedPtr, enabled: Boolean): TokenSubscription

    fun deleteAliceMemory(pointer: NativeSharedPtr): TokenSubscription

    companion object {

        fun create(): AliceRemoteMemoryNativeMethodsApi = AliceRemoteMemoryNativeMethodsImpl()
    }
}
