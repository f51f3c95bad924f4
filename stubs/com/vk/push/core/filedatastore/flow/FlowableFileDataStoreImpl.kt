// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): a file data store whose value can be watched.
package com.vk.push.core.filedatastore.flow

import com.vk.push.core.filedatastore.FileDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FlowableFileDataStoreImpl<T : Any>(private val store: FileDataStore<T>) : FileDataStore<T> {
    private val state = MutableStateFlow<T?>(null)

    val valueFlow: StateFlow<T?> get() = state

    override suspend fun read(): T? = store.read().also { state.value = it }

    override suspend fun write(value: T): Boolean = store.write(value).also { if (it) state.value = value }

    override suspend fun clear(): Boolean = store.clear().also { if (it) state.value = null }
}
