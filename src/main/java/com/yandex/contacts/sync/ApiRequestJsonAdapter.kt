/*
 * Converts an ApiRequest to and from a JSON object with "method" and "params" keys. Moshi supplies
 * the child adapters once, at construction, and fromJson hands each matched value to one of them
 * while tracking in a bit mask whether "params" appeared. If it did, the Kotlin constructor is
 * called directly. Otherwise a reflectively looked-up constructor lets ApiRequest apply its own
 * default for params. toJson writes both keys in that fixed order.
 */
package com.yandex.contacts.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiRequest>() {
  /**
   * selectName returns the index in this list: 0 for "method", 1 for "params" and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("method", "params")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "method")
  private val nullableApiRequestParamsAdapter: JsonAdapter<ApiRequestParams?> =
      moshi.adapter<ApiRequestParams?>(ApiRequestParams::class.java, emptySet(), "params")

  /**
   * The constructor is looked up on first need and then reused; the volatile field lets other
   * threads see the cached value, and two threads racing here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiRequest>? = null

  override fun fromJson(reader: JsonReader): ApiRequest {
    var method: String? = null
    var params: ApiRequestParams? = null
    // All bits start at 1, meaning unset; reading "params" clears bit 1, so -1 and 0xfffffffd
    // gives 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          method = stringAdapter.fromJson(reader)
          if (method == null) {
            throw Util.unexpectedNull("method", "method", reader)
          }
        }
        1 -> {
          params = nullableApiRequestParamsAdapter.fromJson(reader)
          // $mask is inverted (unset=1) so clear the bit to mark it set
          // Unset the bit params (mask=0xfffffffd)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equality holds only when "params" was present, even if its value was JSON null.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiRequest(
          method = method ?: throw Util.missingProperty("method", "method", reader),
          params = params
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ApiRequest::class.java.getDeclaredConstructor(
          String::class.java, ApiRequestParams::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 1 of mask0 is still set here, so the constructor uses the default for params; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          method ?: throw Util.missingProperty("method", "method", reader),
          params,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("method")
    stringAdapter.toJson(writer, value.method)
    writer.name("params")
    nullableApiRequestParamsAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("ApiRequest").append(')')
  }
}
