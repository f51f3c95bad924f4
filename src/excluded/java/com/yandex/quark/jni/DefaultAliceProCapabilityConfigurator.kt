/*
 * Implements AliceProCapabilityConfigurator by forwarding each config, together with the native
 * pointer fixed at construction, to QuarkNativeMethodsApi and returning its result unchanged.
 */
package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativeSharedPtr
import unnamed.TokenSubscription

internal class DefaultAliceProCapabilityConfigurator(
    private val quarkNativeMethodsApi: QuarkNativeMethodsApi,
    private val quarkNativePtr: NativeSharedPtr,
) : AliceProCapabilityConfigurator {

    override fun configureAliceProCapability(config: AliceProCapabilityConfig): TokenSubscription {
        return quarkNativeMethodsApi.configureAliceProCapability(
            quarkNativePtr,
            config,
        )
    }
}
