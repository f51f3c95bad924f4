package com.yandex.music.shared.network

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.yandex.music.shared.network.repositories.dto.infinityfeed.`InfiniteFeedDto$EntityDto$GsonDeserializer`
import com.yandex.music.shared.network.repositories.dto.rotorlanding.RotorLandingItemsDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.AlbumEntityDto
import unnamed.AutoPlaylistEntityDto
import unnamed.EntityDto
import unnamed.RotorLandingClipItemDto
import unnamed.RotorLandingItemDto
import unnamed.RotorLandingOtherItemDto

class MusicDtoDeserializersTest {

    @Test
    fun feedEntitiesTakeTheirClassFromTypeAndUnknownOnesAreNull() {
        val gson = GsonBuilder().registerTypeAdapter(EntityDto::class.java, `InfiniteFeedDto$EntityDto$GsonDeserializer`()).create()
        val list: List<EntityDto?> = gson.fromJson(
            """[{"type":"album"},{"type":"auto-playlist"},{"type":"podcast"},{}]""",
            object : TypeToken<List<EntityDto?>>() {}.type,
        )
        assertEquals(AlbumEntityDto::class.java, list[0]!!.javaClass)
        assertEquals(AutoPlaylistEntityDto::class.java, list[1]!!.javaClass)
        assertNull(list[2])
        assertNull(list[3])
    }

    @Test
    fun rotorLandingItemsAreClipsWhateverTheCaseAndOthersOtherwise() {
        val gson = GsonBuilder().registerTypeAdapter(RotorLandingItemDto::class.java, RotorLandingItemsDto.GsonDeserializer()).create()
        val list: List<RotorLandingItemDto> = gson.fromJson(
            """[{"type":"CLIP"},{"type":"track"},{}]""",
            object : TypeToken<List<RotorLandingItemDto>>() {}.type,
        )
        assertEquals(
            listOf(RotorLandingClipItemDto::class.java, RotorLandingOtherItemDto::class.java, RotorLandingOtherItemDto::class.java),
            list.map { it.javaClass },
        )
    }
}
