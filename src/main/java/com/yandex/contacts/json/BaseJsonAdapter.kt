/*
 * Base for Moshi adapters: fromJson and toJson forward to the abstract readValue and writeValue. A
 * null value writes nothing, and a JSONException thrown during writing is swallowed.
 */
package com.yandex.contacts.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.json.JSONException

abstract class BaseJsonAdapter<T> : JsonAdapter<T>() {

    abstract fun writeValue(writer: JsonWriter, value: T)

    abstract fun readValue(reader: JsonReader): T

    final override fun fromJson(reader: JsonReader): T {
        return readValue(reader)
    }

    final override fun toJson(writer: JsonWriter, value: T?) {
        // A null value writes no token at all, not even a JSON null.
        if (value == null) {
            return
        }
        // Only JSONException is caught; an IOException from the writer still propagates.
        try {
            writeValue(writer, value)
        } catch (e: JSONException) {
            // Write errors are ignored
        }
    }

    companion object {
        private const val TAG = "BaseJsonAdapter"
    }
}
