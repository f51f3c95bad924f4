/*
 * Gson deserializer that picks a concrete radio stream class from the object's "type" field; only
 * "fm-online" is recognised, and any other value is logged and yields null.
 */
package com.yandex.music.shared.dto.radiostation

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import unnamed.FmOnlineRadioStreamDto
import unnamed.LogHelper
import unnamed.RadioStreamDto

internal class RadioStreamJsonAdapter : JsonDeserializer<RadioStreamDto> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RadioStreamDto? {
        // Null or non-object input yields null without logging.
        if (json == null || json !is JsonObject) return null

        val type = json.asJsonObject.get("type")?.asString

        // Asking for the concrete class instead of RadioStreamDto keeps Gson from routing the same
        // element back into this adapter.
        when (type) {
            "fm-online" -> return context.deserialize<FmOnlineRadioStreamDto>(
                json,
                FmOnlineRadioStreamDto::class.java
            )
        }

        LogHelper.log("deserialize<RadioStreamDto>(): unknown type ", type, 6, null, null)
        return null
    }
}
