/*
 * Declares the web-socket wiring calls: build a builder handle from a factory, attach a builder
 * handle to a quark handle, or do both for a Quark object.
 */
package com.yandex.quark.jni

import com.yandex.quark.jni.network.JniWebSocketClientFactory
import com.yandex.quark.utils.jni.NativeSharedPtr

import unnamed.Quark
import unnamed.Token

interface QuarkWebSocketApi {

    fun createWebSocketBuilderFromFactory(factory: JniWebSocketClientFactory, ): Token<NativeSharedPtr>

    fun setWebSocketBuilder(quarkPtr: NativeSharedPtr, webSocketBuilderPtr: NativeSharedPtr): Token<Unit>

    fun setWebSocketClientFactory(quark: Quark, factory: JniWebSocketClientFactory): Token<Unit>

    companion object {
        fun create(): QuarkWebSocketApi = QuarkWebSocketApiImpl()
    }
}
