/*
 * Models the rotor session landing response. Its deserializer reads each list item's "type", picks
 * a clip class or a generic item class, and lets Gson's context parse the same JSON as that class.
 */
package com.yandex.music.shared.network.repositories.dto.rotorlanding

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import unnamed.RotorLandingClipItemDto
import unnamed.RotorLandingItemDto
import unnamed.RotorLandingOtherItemDto
import java.lang.reflect.Type
import java.util.Locale

data class RotorLandingItemsDto(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("button") private val button: String? = null,
    @SerializedName("list") private val list: List<RotorLandingItemDto>? = null
) {

    class GsonDeserializer : JsonDeserializer<RotorLandingItemDto> {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): RotorLandingItemDto {
            // Lowercasing with Locale.ROOT keeps the match independent of device locale, so "CLIP"
            // and "Clip" both select the clip class. Any other or missing type falls back to the
            // other-item class, so this path never yields null.
            val itemDto = when (json.asJsonObject.get("type")?.asString?.lowercase(Locale.ROOT)) {
                "clip" -> RotorLandingClipItemDto::class.java
                else -> RotorLandingOtherItemDto::class.java
            }
            return context.deserialize(json, itemDto)
        }

    }

}
