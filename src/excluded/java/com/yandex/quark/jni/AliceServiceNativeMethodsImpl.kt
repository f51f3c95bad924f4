/*
 * Wraps the Alice service JNI methods and returns their outcomes as TokenSubscription values
 * instead of throwing. Each method passes the raw address of a NativeSharedPtr to native code. The
 * two getters decode the returned bytes as protobuf messages. A NativeException, or an IOException
 * from decoding, becomes a TokenFailure carrying an AliceError or an AliceServiceCreateFailure.
 */
package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativePointerScopes
import com.yandex.quark.utils.jni.NativeSharedPtr
import java.io.IOException
import ru.yandex.quasar.protobuf.quark.AliceProTrialRequestsResponse
import unnamed.AliceServiceCreateFailure
import unnamed.AliceState
import unnamed.TokenFailure
import unnamed.TokenSubscription
import unnamed.TokenSuccess

internal class AliceServiceNativeMethodsImpl : AliceServiceNativeMethodsApi {

    private val nativeMethods = AliceServiceNativeMethods()

    /**
     * The inner try maps a native exception to a failure. The outer finally calls
     * NativePointerScopes.exit on the argument pointer after either outcome, and the other two
     * methods follow the same shape.
     */
    override fun createAliceService(arpcClientPtr: NativeSharedPtr): TokenSubscription = try {
        try {
            TokenSuccess(nativeMethods.nativeCreateAliceService(arpcClientPtr.address))
        } catch (exception: NativeException) {
            TokenFailure(AliceServiceCreateFailure(exception))
        }
    } finally {
        NativePointerScopes.exit(arpcClientPtr, null, null)
    }

    override fun getAliceProTrialRequestsState(aliceServicePtr: NativeSharedPtr): TokenSubscription = try {
        try {
            val bytes = nativeMethods.nativeGetAliceProTrialRequestsState(aliceServicePtr.address)
            val proto = AliceProTrialRequestsResponse.ADAPTER.decode(bytes)
            TokenSuccess(proto)
        } catch (exception: NativeException) {
            TokenFailure(AliceError.GetAliceProTrialRequestsStateFailed(exception.message))
        } catch (exception: IOException) {
            // IOException.message is nullable in Kotlin, so orEmpty passes an empty string when
            // the exception has no message.
            TokenFailure(AliceError.GetAliceProTrialRequestsStateFailed(exception.message.orEmpty()))
        }
    } finally {
        NativePointerScopes.exit(aliceServicePtr, null, null)
    }

    override fun getAliceState(aliceServicePtr: NativeSharedPtr): TokenSubscription = try {
        try {
            val bytes = nativeMethods.nativeGetAliceState(aliceServicePtr.address)
            val proto = AliceState.ADAPTER.decode(bytes)
            TokenSuccess(proto)
        } catch (exception: NativeException) {
            TokenFailure(AliceError.GetAliceStateFailed(exception.message))
        } catch (exception: IOException) {
            TokenFailure(AliceError.GetAliceStateFailed(exception.message.orEmpty()))
        }
    } finally {
        NativePointerScopes.exit(aliceServicePtr, null, null)
    }
}
