/*
 * Picks the concrete entity class for a feed item from its "type" field, then lets Gson's context
 * deserialize the same JSON as that class.
 */
package com.yandex.music.shared.network.repositories.dto.infinityfeed

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import unnamed.AlbumEntityDto
import unnamed.ArtistEntityDto
import unnamed.AutoPlaylistEntityDto
import unnamed.EntityDto
import unnamed.PlaylistEntityDto
import java.lang.reflect.Type

class `InfiniteFeedDto$EntityDto$GsonDeserializer` : JsonDeserializer<EntityDto> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): EntityDto? {
        val jsonObject = json.asJsonObject
        // A missing "type" key gives null here and leads to the null result below. The match is
        // case-sensitive, so "Album" is not recognized either.
        val entityType = jsonObject.get("type")?.asString
        // An unrecognized type such as "podcast" returns null from deserialize itself, so the
        // entity reads as null instead of throwing.
        return context.deserialize(
            json,
            when (entityType) {
                "album" -> AlbumEntityDto::class.java
                "artist" -> ArtistEntityDto::class.java
                "playlist" -> PlaylistEntityDto::class.java
                "auto-playlist" -> AutoPlaylistEntityDto::class.java
                else -> return null
            }
        )
    }
}
