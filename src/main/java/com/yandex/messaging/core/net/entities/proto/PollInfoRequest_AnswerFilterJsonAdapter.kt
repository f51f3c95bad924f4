/*
 * Converts a poll answer filter to and from a JSON object keyed AnswerId and MaxTimestamp, through
 * Moshi's primitive int and long adapters. Reading accepts the keys in any order, skips unknown
 * ones and builds the object only when both arrived non-null; writing always emits both.
 */
package com.yandex.messaging.core.net.entities.proto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PollInfoRequest_AnswerFilterJsonAdapter(moshi: Moshi) : JsonAdapter<PollInfoRequest.AnswerFilter>() {
  /**
   * The when branches in fromJson depend on this order: AnswerId selects 0 and MaxTimestamp
   * selects 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AnswerId", "MaxTimestamp")

  private val intTypeAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "answerId")

  private val longTypeAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "maxTimestamp")

  override fun fromJson(reader: JsonReader): PollInfoRequest.AnswerFilter {
    var answerId: Int? = null
    var maxTimestamp: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, while an absent key fails only after endObject.
        0 -> answerId = intTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerId",
            "AnswerId", reader)
        1 -> maxTimestamp = longTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("maxTimestamp", "MaxTimestamp", reader)
        else -> {
          // Unknown names select -1, so a pair such as an extra "Text" key is dropped whole.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PollInfoRequest.AnswerFilter(
        answerId = answerId ?: throw Util.missingProperty("answerId", "AnswerId", reader),
        maxTimestamp = maxTimestamp ?: throw Util.missingProperty("maxTimestamp", "MaxTimestamp",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PollInfoRequest.AnswerFilter?) {
    // A null value is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AnswerId")
    intTypeAdapter.toJson(writer, value.answerId)
    writer.name("MaxTimestamp")
    longTypeAdapter.toJson(writer, value.maxTimestamp)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
          append("GeneratedJsonAdapter(").append("PollInfoRequest.AnswerFilter")
          append(')')
        }
}
