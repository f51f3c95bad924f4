/*
 * Loads a native library and, if that works, wraps the Kotlin HttpClientFactory in a
 * JniHttpClientFactory bound to the caller's coroutine scope. It then passes that wrapper to a
 * native constructor and returns the resulting shared pointer as a TokenSuccess. A failed load and
 * a NativeException during construction both become a TokenFailure carrying an ExceptionError. The
 * constructor is injectable and defaults to HttpClientFactoryNativeMethods::nativeCreate.
 */
package com.yandex.quark.network.wrapper.internal
import kotlinx.coroutines.CoroutineScope

import com.yandex.quark.jni.NativeException
import com.yandex.quark.network.HttpClientFactory
import com.yandex.quark.utils.jni.NativeSharedPtr

import unnamed.ComponentFactory13
import unnamed.ExceptionError
import unnamed.LibraryLoadError
import unnamed.NativeLibraries
import unnamed.NativeLibrary
import unnamed.TokenFailure
import unnamed.TokenSubscription
import unnamed.TokenSuccess

internal class DefaultNativeHttpClientFactoryProvider(
    private val httpClientFactory: HttpClientFactory,
    private val nativeLibrary: NativeLibrary,
    private val createNativeFactory:
        (jniHttpClientFactory: JniHttpClientFactory) -> NativeSharedPtr =
        HttpClientFactoryNativeMethods::nativeCreate,
) : ComponentFactory13<NativeSharedPtr> {

    override fun create(coroutineScope: CoroutineScope): TokenSubscription<NativeSharedPtr> {
        return when (val result = NativeLibraries.load<Unit>(nativeLibrary)) {
            is TokenSuccess -> try {
                TokenSuccess(
                    createNativeFactory(
                        JniHttpClientFactory(httpClientFactory, coroutineScope),
                    ),
                )
            } catch (e: NativeException) {
                // Only NativeException is caught, so any other throwable from the native
                // constructor propagates out of create.
                TokenFailure(ExceptionError(e))
            }

            // The native library failed to load; report it as a native error.
            is TokenFailure ->
                (result.error as LibraryLoadError).let {
                    // The loader's message is rewrapped in a NativeException with code -1, so
                    // callers see the same error shape as a failed native construction.
                    TokenFailure(ExceptionError(NativeException(-1, it.message)))
                }
        }
    }
}
