/*
 * Converts LocalMessageRef to and from JSON in three shapes. A bare string becomes a message id,
 * and a bare number becomes a timestamp. An object with timestamp and local keys supplies both.
 * Writing emits only the bare forms, so serverTimestamp and originalChatId are never written.
 */
package com.yandex.messaging.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class LocalMessageRefJsonAdapter : JsonAdapter<LocalMessageRef>() {
  override fun fromJson(reader: JsonReader): LocalMessageRef? {
    val serverTimestamp: Long
    when (reader.peek()) {
      // A lone string gives timestamp 0 and a null server timestamp.
      JsonReader.Token.STRING -> {
        val string = reader.nextString()
        return LocalMessageRef(
          0L,
          null,
          string,
          null,
        )
      }
      JsonReader.Token.BEGIN_OBJECT -> {
        reader.beginObject()
        var messageId: String? = null
        var timestamp = 0L
        while (reader.hasNext()) {
          // selectName returns the index into NAME_OPTIONS, so 0 is timestamp and 1 is local. Any
          // other key throws rather than being skipped.
          when (reader.selectName(NAME_OPTIONS)) {
            0 -> timestamp = reader.nextLong()
            1 -> messageId = reader.nextString()
            else -> throw JsonDataException()
          }
        }
        reader.endObject()
        // The local key is required, while timestamp defaults to 0 when absent.
        if (messageId == null) {
          throw JsonDataException()
        }
        // The single timestamp read fills both timestamp fields.
        return LocalMessageRef(
          serverTimestamp = timestamp,
          timestamp = timestamp,
          messageId = messageId,
          originalChatId = null,
        )
      }
      // A number such as 42 yields timestamp 42 and serverTimestamp 42, with no id.
      JsonReader.Token.NUMBER -> {
        serverTimestamp = reader.nextLong()
        return LocalMessageRef(
          serverTimestamp = serverTimestamp,
          timestamp = serverTimestamp,
          messageId = null,
          originalChatId = null,
        )
      }
      else -> throw JsonDataException()
    }
  }

  override fun toJson(writer: JsonWriter, value: LocalMessageRef?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    val timestamp = value.timestamp
    val messageId = value.messageId
    // A value is written only when exactly one of messageId and a nonzero timestamp is present. Id
    // "a" with timestamp 5 writes null, and so does no id with timestamp 0.
    when {
      messageId == null && timestamp != 0L -> writer.value(timestamp)
      messageId != null && timestamp == 0L -> writer.value(messageId)
      else -> writer.nullValue()
    }
  }

  companion object {
    private val NAME_OPTIONS: JsonReader.Options = JsonReader.Options.of("timestamp", "local")
  }
}
