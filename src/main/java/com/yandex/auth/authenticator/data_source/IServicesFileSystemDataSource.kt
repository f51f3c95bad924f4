package com.yandex.auth.authenticator.data_source

import com.yandex.auth.authenticator.models.Service

/** Keeps the list of Services in a container that survives restarts. */
interface IServicesFileSystemDataSource {
    val containerExists: Boolean

    /** Removes the container; true when it is gone. */
    fun clear(): Boolean

    /** The stored list, or null when there is none. */
    fun load(): List<Service>?

    /** Replaces the stored list; true when it was written. */
    fun store(data: List<Service>): Boolean
}
