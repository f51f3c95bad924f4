/*
 * Holds the contact snapshot that a request sends under its "params" "contacts" key.
 */
package com.yandex.contacts.sync

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ContactIdentity
import unnamed.ContactSnapshot

@JsonClass(generateAdapter = true)
class ApiRequestParams(
    @Json(name = "contacts") val contacts: ContactSnapshot<ContactIdentity>
)
