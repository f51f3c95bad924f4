/*
 * Declares the Alice service JNI operations: creating a service from an ARPC client pointer, then
 * reading its Pro trial state or its Alice state.
 */
package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativeSharedPtr
import unnamed.TokenSubscription

internal interface AliceServiceNativeMethodsApi {

    fun createAliceService(arpcClientPtr: NativeSharedPtr): TokenSubscription
    fun getAliceProTrialRequestsState(aliceServicePtr: NativeSharedPtr): TokenSubscription
    fun getAliceState(aliceServicePtr: NativeSharedPtr): TokenSubscription
}
