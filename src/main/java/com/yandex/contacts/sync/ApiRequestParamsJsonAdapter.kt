/*
 * Converts ApiRequestParams to and from a JSON object whose one key, "contacts", holds a
 * ContactSnapshot of ContactIdentity. The snapshot adapter is resolved once, from Moshi, for that
 * parameterized type. Unknown keys are skipped, and "contacts" is required and must not be null.
 */
package com.yandex.contacts.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.ContactIdentity
import unnamed.ContactSnapshot

class ApiRequestParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiRequestParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contacts")
  /**
   * Types.newParameterizedType keeps the ContactIdentity type argument, so Moshi picks an adapter
   * for the full generic type rather than for a bare ContactSnapshot.
   */
  private val snapshotOfContactAdapter: JsonAdapter<ContactSnapshot<ContactIdentity>> =
      moshi.adapter<ContactSnapshot<ContactIdentity>>(Types.newParameterizedType(ContactSnapshot::
      class.java, ContactIdentity::class.java), emptySet(), "contacts")

  override fun fromJson(reader: JsonReader): ApiRequestParams {
    var contacts: ContactSnapshot<ContactIdentity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contacts = snapshotOfContactAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, while an absent key is caught after the loop.
          if (contacts == null) {
            throw Util.unexpectedNull("contacts", "contacts", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "contacts" key throws missingProperty, since the property has no default.
    return ApiRequestParams(
        contacts = contacts ?: throw Util.missingProperty("contacts", "contacts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiRequestParams?) {
    if (value == null) {
      // Nullable input is refused, so callers wanting null support must wrap the adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contacts")
    snapshotOfContactAdapter.toJson(writer, value.contacts)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiRequestParams").append(')') }
}
