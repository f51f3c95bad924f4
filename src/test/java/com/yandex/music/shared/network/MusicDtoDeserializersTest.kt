/*
 * Feeds small JSON arrays through Gson, registering one custom deserializer, adapter or adapter
 * factory at a time. Each test then checks which concrete DTO class each element becomes. The
 * polymorphic readers pick a subclass from an element's type field. Unknown or missing types come
 * back as null for the feed and radio readers, but as a fallback class for the rotor landing
 * reader. The last test shows that one unparseable field does not stop the other fields from being
 * read.
 */
package com.yandex.music.shared.network

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.yandex.music.shared.dto.radiostation.RadioStreamJsonAdapter
import com.yandex.music.shared.network.parser.IgnoreFailureTypeAdapterFactory
import com.yandex.music.shared.network.repositories.dto.infinityfeed.`InfiniteFeedDto$EntityDto$GsonDeserializer`
import com.yandex.music.shared.network.repositories.dto.rotorlanding.RotorLandingItemsDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AlbumEntityDto
import unnamed.AutoPlaylistEntityDto
import unnamed.EntityDto
import unnamed.FmOnlineRadioStreamDto
import unnamed.RadioStreamDto
import unnamed.RotorLandingClipItemDto
import unnamed.RotorLandingItemDto
import unnamed.RotorLandingOtherItemDto

@RunWith(RobolectricTestRunner::class)
class MusicDtoDeserializersTest {

    /**
     * Every parameter has a default, so Kotlin also gives this class a no-argument constructor
     * that Gson can call.
     */
    class Counts(val liked: Int = 0, val played: Int = 0)

    @Test
    fun feedEntitiesTakeTheirClassFromTypeAndUnknownOnesAreNull() {
        /**
         * The deserializer is registered for the base EntityDto type, so each list element typed
         * EntityDto goes through it.
         */
        val gson = GsonBuilder().registerTypeAdapter(EntityDto::class.java, `InfiniteFeedDto$EntityDto$GsonDeserializer`()).create()
        val list: List<EntityDto?> = gson.fromJson(
            """[{"type":"album"},{"type":"auto-playlist"},{"type":"podcast"},{}]""",
            object : TypeToken<List<EntityDto?>>() {}.type,
        )
        /**
         * album and auto-playlist map to their own entity classes.
         */
        assertEquals(AlbumEntityDto::class.java, list[0]!!.javaClass)
        assertEquals(AutoPlaylistEntityDto::class.java, list[1]!!.javaClass)
        /**
         * A podcast type is not mapped by this deserializer and becomes a null element. So does an
         * object with no type field.
         */
        assertNull(list[2])
        assertNull(list[3])
    }

    @Test
    fun rotorLandingItemsAreClipsWhateverTheCaseAndOthersOtherwise() {
        // The deserializer is registered for the base RotorLandingItemDto, so each list element is
        // routed through it.
        val gson = GsonBuilder().registerTypeAdapter(RotorLandingItemDto::class.java, RotorLandingItemsDto.GsonDeserializer()).create()
        val list: List<RotorLandingItemDto> = gson.fromJson(
            """[{"type":"CLIP"},{"type":"track"},{}]""",
            object : TypeToken<List<RotorLandingItemDto>>() {}.type,
        )
        // Upper-case CLIP still gives the clip class. Both track and a missing type fall back to
        // RotorLandingOtherItemDto, so unlike the feed reader, no element is null here.
        assertEquals(
            listOf(RotorLandingClipItemDto::class.java, RotorLandingOtherItemDto::class.java, RotorLandingOtherItemDto::class.java),
            list.map { it.javaClass },
        )
    }

    @Test
    fun radioStreamsAreFmOnlineOrDropped() {
        val gson = GsonBuilder().registerTypeAdapter(RadioStreamDto::class.java, RadioStreamJsonAdapter()).create()
        val list: List<RadioStreamDto?> = gson.fromJson(
            """[{"type":"fm-online"},{"type":"dab"},{},"text"]""",
            object : TypeToken<List<RadioStreamDto?>>() {}.type,
        )
        assertEquals(FmOnlineRadioStreamDto::class.java, list[0]!!.javaClass)
        // dab, a typeless object and a bare string element all read as null, so the adapter also
        // tolerates elements that are not objects.
        assertEquals(listOf(null, null, null), list.drop(1))
    }

    @Test
    fun aValueThatFailsToParseBecomesNullInsteadOfFailingTheResponse() {
        val gson = GsonBuilder().registerTypeAdapterFactory(IgnoreFailureTypeAdapterFactory()).create()
        // With well-formed input the factory changes nothing: liked reads as 3.
        assertEquals(3, gson.fromJson("""{"liked":3,"played":4}""", Counts::class.java).liked)
        // Here liked holds an object where an Int is expected. With the factory installed, parsing
        // still succeeds and played still reads as 4.
        assertEquals(4, gson.fromJson("""{"liked":{"n":3},"played":4}""", Counts::class.java).played)
    }
}
