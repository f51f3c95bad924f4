/*
 * Mirrors remote endpoints reported through JniRemoteEndpointListener into a map keyed by
 * EndpointId. After each change it republishes the map's endpoints as a StateFlow set. All three
 * mutating methods are synchronized on the instance, so the map and the published set always
 * change together.
 */
package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativeSharedPtr

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.EndpointId
import unnamed.RemoteEndpoint

class RemoteEndpointsObserver(
    private val endpointFactory: Factory
) : JniRemoteEndpointListener {

    interface Factory {
        fun create(endpointId: EndpointId, pointer: NativeSharedPtr): RemoteEndpoint
    }

    private val mutableEndpoints: MutableStateFlow<Set<RemoteEndpoint>> = MutableStateFlow(emptySet())

    val endpoints: StateFlow<Set<RemoteEndpoint>> = mutableEndpoints.asStateFlow()

    private val endpointsById = mutableMapOf<EndpointId, Entry>()

    @Synchronized
    override fun onEndpointAdded(endpointId: String, pointer: NativeSharedPtr) {
        // Repeating an add with the same pointer does nothing. A different pointer replaces the
        // entry with a newly created endpoint.
        if (endpointsById[EndpointId.create(endpointId)]?.pointer == pointer) return

        endpointsById[EndpointId.create(endpointId)] = Entry(
            pointer,
            endpointFactory.create(EndpointId.create(endpointId), pointer)
        )
        mutableEndpoints.value = endpointsById.values.map { it.endpoint }.toSet()
    }

    @Synchronized
    override fun onEndpointRemoved(endpointId: String, pointer: NativeSharedPtr) {
        // Removal only happens when the stored pointer matches, so a stale removal that arrives
        // after a re-add is ignored.
        if (endpointsById[EndpointId.create(endpointId)]?.pointer != pointer) return

        endpointsById.remove(EndpointId.create(endpointId))
        mutableEndpoints.value = endpointsById.values.map { it.endpoint }.toSet()
    }

    @Synchronized
    fun stop() {
        endpointsById.clear()
        mutableEndpoints.value = emptySet()
    }

    data class Entry(
        val pointer: NativeSharedPtr,
        val endpoint: RemoteEndpoint
    )
}
