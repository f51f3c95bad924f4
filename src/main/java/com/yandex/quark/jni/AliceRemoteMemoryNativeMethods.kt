package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativeSharedPtr

/**
 * The native methods of the assistant's remote memory, implemented in the assistant's native
 * library; each throws NativeException when the native side fails.
 */
internal class AliceRemoteMemoryNativeMethods {
    external fun nativeCreateAliceRemoteMemoryManager(arpcClientAddress: Long): NativeSharedPtr

    external fun nativeIsAliceMemoryEnabled(address: Long): Boolean

    external fun nativeSetAliceMemoryEnabled(enabled: Boolean, address: Long)

    external fun nativeDeleteAliceMemory(address: Long)
}
