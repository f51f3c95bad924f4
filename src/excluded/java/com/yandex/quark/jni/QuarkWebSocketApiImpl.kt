/*
 * Implements QuarkWebSocketApi on top of a QuarkNativeMethodsApi that each instance creates for
 * itself. The first two methods forward unchanged. setWebSocketClientFactory chains them: it
 * builds a builder handle from the factory, then attaches it to the native pointer found through
 * the Quark object, turning each failure along the way into a TokenError.
 */
package com.yandex.quark.jni

import com.yandex.quark.jni.interfaces.NativeInitContext
import com.yandex.quark.jni.network.JniWebSocketClientFactory
import com.yandex.quark.utils.jni.NativeSharedPtr

import unnamed.Quark
import unnamed.QuarkError
import unnamed.QuarkImpl
import unnamed.Token
import unnamed.TokenError
import unnamed.TokenSuccess

class QuarkWebSocketApiImpl() : QuarkWebSocketApi {
    private val nativeMethods = QuarkNativeMethodsApi.create()
    override fun createWebSocketBuilderFromFactory(factory: JniWebSocketClientFactory): Token<NativeSharedPtr> {
        return nativeMethods.createWebSocketBuilderFromFactory(factory)
    }

    override fun setWebSocketBuilder(quarkPtr: NativeSharedPtr, webSocketBuilderPtr: NativeSharedPtr): Token<Unit> {
        return nativeMethods.setWebSocketBuilder(quarkPtr, webSocketBuilderPtr)
    }

    /**
     * Errors come out in this order. A failed builder token is passed through. A Quark that is not
     * a QuarkImpl, or whose init context yields a null pointer, gives a NativeException with code
     * -1. A failed init context token returns its own error.
     */
    override fun setWebSocketClientFactory(quark: Quark, factory: JniWebSocketClientFactory): Token<Unit> {
        val wsBuilderToken = createWebSocketBuilderFromFactory(factory)
        return when (wsBuilderToken) {
            is TokenSuccess<NativeSharedPtr> -> {
                val wsbuilderPtr = wsBuilderToken.value
                val quarkImpl = (quark as? QuarkImpl) ?: return TokenError(QuarkError(NativeException(-1,
                        "Quark instance does not support native pointer access")))
                val quarkPtrToken = quarkImpl.quarkNative.getInitializationContext()
                val quarkPtr: NativeSharedPtr? = when (quarkPtrToken) {
                    is TokenSuccess<NativeInitContext> -> {quarkPtrToken.value.getPointer()
                    }
                    is TokenError<NativeInitContext> -> {
                        return TokenError(quarkPtrToken.error)
                    }
                }

                // When a pointer is found, the result is whatever setWebSocketBuilder returns.
                quarkPtr?.let {
                    setWebSocketBuilder(it, wsbuilderPtr)
                } ?: TokenError(QuarkError(NativeException(-1,
                        "Quark instance does not support native pointer access")))
            }

            is TokenError<NativeSharedPtr> -> {
                TokenError(wsBuilderToken.error)
            }
        }
    }
}
