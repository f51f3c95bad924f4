package com.yandex.contacts.sync

import kotlinx.serialization.Serializable

/**
 * The serialized request carries only the method name, with no parameters.
 */
@Serializable
data class ApiRequest(val method: String)
