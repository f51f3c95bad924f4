/*
 * Converts ApiResponseData to and from a JSON object with the optional keys "code", "text" and
 * "contacts". Each field is nullable and has no default, so fromJson needs no bit mask. A missing
 * key and an explicit JSON null both leave the field null, and unknown keys are skipped. One
 * String? adapter serves both "code" and "text".
 */
package com.yandex.contacts.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.ContactIdentity

class ApiResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "text", "contacts")
  /**
   * This adapter is shared by "code" and "text"; the "code" argument only names the property used
   * in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "code")
  private val nullableListOfContactAdapter: JsonAdapter<List<ContactIdentity>?> =
      moshi.adapter<List<ContactIdentity>?>(
      Types.newParameterizedType(List::class.java, ContactIdentity::class.java), emptySet(),
          "contacts")

  override fun fromJson(reader: JsonReader): ApiResponseData {
    var code: String? = null
    var text: String? = null
    var contacts: List<ContactIdentity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        2 -> contacts = nullableListOfContactAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With nothing required, an empty object {} yields an ApiResponseData whose three fields are
    // all null.
    return ApiResponseData(
        code = code,
        text = text,
        contacts = contacts
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiResponseData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are always written; whether a null value appears in the output or is dropped
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("contacts")
    nullableListOfContactAdapter.toJson(writer, value.contacts)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ApiResponseData").append(')') }
}
