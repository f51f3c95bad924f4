/*
 * Makes Gson tolerate bad values: every type that reaches this factory gets a wrapping adapter, so
 * a value that fails to convert reads as null instead of failing the whole document. Writing goes
 * straight to the wrapped adapter.
 */
package com.yandex.music.shared.network.parser

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import unnamed.Logger6

class IgnoreFailureTypeAdapterFactory : TypeAdapterFactory {

    /**
     * Asking for the delegate past this factory returns the adapter Gson would otherwise use, so
     * the wrapper never wraps itself.
     */
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        return createCustomTypeAdapter(
            adapter = gson.getDelegateAdapter(this@IgnoreFailureTypeAdapterFactory, type),
        )
    }

    private fun <T> createCustomTypeAdapter(adapter: TypeAdapter<T>): TypeAdapter<T> {
        val customAdapter = object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                adapter.write(out, value)
            }

            // A value that fails to parse is read as null
            override fun read(reader: JsonReader): T? {
                return try {
                    // The whole value is read as a tree before conversion, so the reader has
                    // already moved past it if conversion throws. For example, an entry "x" in a
                    // list of numbers becomes null and the next entries still parse.
                    val tree = TypeAdapters.JSON_ELEMENT.read(reader)
                    adapter.fromJsonTree(tree)
                } catch (e: Exception) {
                    null
                }
            }
        }
        Logger6.log()
        return customAdapter
    }

}
