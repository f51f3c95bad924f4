package com.yandex.auth.authenticator.data_source

import com.yandex.auth.authenticator.models.AuthorizationRequest

/** Keeps the list of AuthorizationRequests in a container that survives restarts. */
interface IAuthorizationRequestsDataSource {
    val containerExists: Boolean

    /** Removes the container; true when it is gone. */
    fun clear(): Boolean

    /** The stored list, or null when there is none. */
    fun load(): List<AuthorizationRequest>?

    /** Replaces the stored list; true when it was written. */
    fun store(data: List<AuthorizationRequest>): Boolean
}
