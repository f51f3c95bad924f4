/*
 * Write-only adapter that serializes a ContactSnapshot as an object with "added", "updated" and
 * "deleted" arrays. Added and updated entries go through the full adapter, and deleted entries go
 * through the short one, so removed contacts can be written in a different form. Reading always
 * throws UnsupportedOperationException.
 */
package com.yandex.contacts.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.ContactSnapshot

class SnapshotJsonAdapter<T>(
    private val fullJsonAdapter: JsonAdapter<T>,
    private val shortJsonAdapter: JsonAdapter<T>,
) : BaseJsonAdapter<ContactSnapshot<T>>() {

    override fun writeValue(writer: JsonWriter, value: ContactSnapshot<T>) {
        writer.beginObject()
        // name returns the same writer, so the array is written as the value of that name.
        writeList(writer.name("added"), value.added, fullJsonAdapter)
        writeList(writer.name("updated"), value.updated, fullJsonAdapter)
        writeList(writer.name("deleted"), value.deleted, shortJsonAdapter)
        writer.endObject()
    }

    override fun readValue(reader: JsonReader): ContactSnapshot<T> {
        throw UnsupportedOperationException()
    }

    companion object {
        /**
         * Each element is written with the given adapter, and an empty list gives []. With a
         * BaseJsonAdapter, a null element writes nothing, so the array gets fewer entries than the
         * list.
         */
        fun <T> writeList(writer: JsonWriter, list: ArrayList<T>, adapter: JsonAdapter<T>) {
            writer.beginArray()
            for (o in list) {
                adapter.toJson(writer, o)
            }
            writer.endArray()
        }
    }
}
