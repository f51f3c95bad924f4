/*
 * Declares how an AliceProCapabilityConfig is applied and reported as a TokenSubscription.
 * default() builds the implementation that forwards each config with a native pointer fixed at
 * creation.
 */
package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativeSharedPtr
import unnamed.TokenSubscription

internal interface AliceProCapabilityConfigurator {

    fun configureAliceProCapability(config: AliceProCapabilityConfig): TokenSubscription

    companion object {
        fun default(
            quarkNativeMethodsApi: QuarkNativeMethodsApi,
            quarkNativePtr: NativeSharedPtr,
        ): AliceProCapabilityConfigurator =
            DefaultAliceProCapabilityConfigurator(quarkNativeMethodsApi, quarkNativePtr)
    }
}
