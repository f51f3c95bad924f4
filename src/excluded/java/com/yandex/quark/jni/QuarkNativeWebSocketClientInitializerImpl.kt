/*
 * Implements QuarkNativeWebSocketClientInitializer by passing the factory straight to
 * QuarkWebSocketApi.createWebSocketBuilderFromFactory and returning its token unchanged.
 */
package com.yandex.quark.jni

import com.yandex.quark.jni.interfaces.QuarkNativeWebSocketClientInitializer
import com.yandex.quark.jni.network.JniWebSocketClientFactory
import com.yandex.quark.utils.jni.NativeSharedPtr

import unnamed.Token

class QuarkNativeWebSocketClientInitializerImpl(
    private val webSocketApi: QuarkWebSocketApi,
) : QuarkNativeWebSocketClientInitializer {
    override fun initialize(jniWebSocketClientFactory: JniWebSocketClientFactory): Token<NativeSharedPtr> {
        return webSocketApi.createWebSocketBuilderFromFactory(jniWebSocketClientFactory)
    }

}
