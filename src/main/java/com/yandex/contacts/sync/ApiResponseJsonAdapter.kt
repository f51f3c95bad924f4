/*
 * Converts an ApiResponse to and from a JSON object with a required "status" string and an
 * optional "data" object. fromJson hands each matched value to a child adapter obtained from Moshi
 * at construction, and records in a bit mask whether "data" appeared. If it did, ApiResponse is
 * built directly. Otherwise a constructor looked up by reflection and cached lets the class apply
 * its default for data. toJson writes "status" and then "data".
 */
package com.yandex.contacts.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "status")
  private val nullableApiResponseDataAdapter: JsonAdapter<ApiResponseData?> =
      moshi.adapter<ApiResponseData?>(ApiResponseData::class.java, emptySet(), "data")

  /**
   * The constructor is looked up lazily and stored here; the volatile field makes the stored value
   * visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiResponse>? = null

  override fun fromJson(reader: JsonReader): ApiResponse {
    var status: String? = null
    var data: ApiResponseData? = null
    // Bits start at 1 for unset, and only bit 1, for data, is ever cleared: -1 and 0xfffffffd
    // equals 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader)
          // A JSON null for "status" is rejected at once, while a missing key is caught when the
          // object is built.
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        1 -> {
          data = nullableApiResponseDataAdapter.fromJson(reader)
          // $mask is inverted (unset=1) so clear the bit to mark it set
          // Unset the bit data (mask=0xfffffffd)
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
    // The mask matches only when the "data" key was read, including when its value was null.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      ApiResponse(
          status = status ?: throw Util.missingProperty("status", "status", reader),
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ApiResponse::class.java.getDeclaredConstructor(
          String::class.java, ApiResponseData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed with bit 1 still set, so data takes its default value; the final null
      // fills the constructor marker parameter.
      localConstructor.newInstance(
          status ?: throw Util.missingProperty("status", "status", reader),
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiResponse?) {
    // A null value throws, so nullable writing needs the adapter wrapped with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("data")
    nullableApiResponseDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("ApiResponse").append(')') }
}
