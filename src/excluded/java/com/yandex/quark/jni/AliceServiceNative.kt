/*
 * Holds a native Alice service pointer and reads the Pro trial request counters through it.
 * initAliceService must run first: it stores the pointer produced by the native method wrapper.
 * Until then, getAliceProTrialRequestsState returns a failure without calling native code. A
 * successful response is reduced to a plain AliceProTrialRequestsState.
 */
package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativeSharedPtr
import ru.yandex.quasar.protobuf.quark.AliceProTrialRequestsResponse
import unnamed.AliceProTrialRequestsState
import unnamed.TokenFailure
import unnamed.TokenSubscription
import unnamed.TokenSuccess
import unnamed.getOrThrow

internal class AliceServiceNative {

    private val nativeMethods: AliceServiceNativeMethodsApi = AliceServiceNativeMethodsImpl()
    private var aliceServicePtr: NativeSharedPtr? = null

    fun initAliceService(arpcPointer: NativeSharedPtr) {
        aliceServicePtr = nativeMethods.createAliceService(arpcPointer).getOrThrow() as NativeSharedPtr
    }

    fun getAliceProTrialRequestsState(): TokenSubscription {
        val pointer = aliceServicePtr
        if (pointer == null) {
            return TokenFailure(AliceError.GetAliceProTrialRequestsStateFailed(PTR_IS_NULL_TEXT))
        }

        return when (val result = nativeMethods.getAliceProTrialRequestsState(pointer)) {
            is TokenSuccess -> {
                val proTrialRequestsResponse = result.value as AliceProTrialRequestsResponse
                // Missing proto fields become 0, so a response with no counts reads as leftCount 0
                // and limit 0.
                val state = AliceProTrialRequestsState(
                    proTrialRequestsResponse.leftCount ?: 0L,
                    proTrialRequestsResponse.limit ?: 0L,
                )
                TokenSuccess(state)
            }

            is TokenFailure -> result
        }
    }

    companion object {

        private const val PTR_IS_NULL_TEXT = "Ptr is null"
    }
}
