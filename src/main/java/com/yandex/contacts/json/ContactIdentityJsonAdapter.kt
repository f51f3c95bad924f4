/*
 * Write-only adapter that serializes a ContactIdentity as an object with its id and lookup_key.
 * Reading always throws UnsupportedOperationException.
 */
package com.yandex.contacts.json

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.ContactIdentity

class ContactIdentityJsonAdapter : BaseJsonAdapter<ContactIdentity>() {

    override fun writeValue(writer: JsonWriter, value: ContactIdentity) {
        writer.beginObject()
        writer.name("id").value(value.id)
        writer.name("lookup_key").value(value.lookupKey)
        writer.endObject()
    }

    override fun readValue(reader: JsonReader): ContactIdentity {
        throw UnsupportedOperationException()
    }
}
