package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativeSharedPtr

/**
 * Listener that native code calls when a remote endpoint appears or goes away
 * (QuarkNativeMethodsApi.subscribeToRemoteEndpoints; RemoteEndpointsObserver implements it).
 * Each call carries the endpoint id and the native pointer of that endpoint.
 */
interface JniRemoteEndpointListener {
    fun onEndpointAdded(endpointId: String, pointer: NativeSharedPtr)

    fun onEndpointRemoved(endpointId: String, pointer: NativeSharedPtr)
}
