/*
 * Reads weather cards and a home response through a Moshi instance with two custom adapters added,
 * checking which JSON shapes map to which model values and which are refused. The weather test
 * also writes a card back out and compares the text produced before and after one more read.
 */
package ru.yandex.searchplugin.viewport

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.yandex.searchplugin.viewport.network.`WidgetHomeResponseData$Adapter`
import unnamed.ParseFailureException
import unnamed.TemperatureUnit
import unnamed.WidgetResponse

class ViewportCardsTest {

    private val moshi = Moshi.Builder().add(`WeatherCard$Adapter`()).add(`WidgetHomeResponseData$Adapter`()).build()
    private val weather = moshi.adapter(WeatherCardModel::class.java)

    @Test
    fun weatherCardReadsAndWritesBack() {
        val card = weather.fromJson(
            """{"@type":"ru.yandex.se.viewport.cards.WeatherCard","@id":7,
               "temperature":{"@role":"now","temperature":-3,"unit":"CELSIUS"},
               "weatherCondition":{"description":"snow"},
               "images":{"items":[{"@role":"icon","url":"u1"},null]},
               "forecasts":{"items":[{"periodDescription":"night","temperature":-8,"img":{"url":"u2"}},{"periodDescription":"day"}]}}""",
        )!!
        // The @id of 7 comes back through count().
        assertEquals(7, card.count())
        assertEquals("now", card.temperature.role)
        assertEquals(TemperatureUnit.CELSIUS, card.temperature.unit)
        assertEquals("snow", card.condition.description)
        // The null entry in the image items is dropped, leaving one image.
        assertEquals(listOf("u1"), card.images.map { (it as ImageBlock).url })
        val forecasts = card.forecasts.map { it as Forecast }
        assertEquals("u2", forecasts[0].image.url)
        // A forecast with no img reads as a null image rather than failing.
        assertNull(forecasts[1].image)
        // Writing, reading and writing again must give the same text, so the reader takes back
        // whatever the writer emits without loss.
        assertEquals(weather.toJson(card), weather.toJson(weather.fromJson(weather.toJson(card))))
    }

    @Test
    fun otherCardsAndUnknownUnitsAreRefused() {
        // AssertionError is not caught by the ParseFailureException handler, so a parse that
        // succeeds fails the test.
        try {
            weather.fromJson("""{"@type":"ru.yandex.se.viewport.cards.Other"}""")
            throw AssertionError("a card of another type parsed")
        } catch (expected: ParseFailureException) {
        }
        // An unknown unit reads as null instead of failing, an empty images list reads as null,
        // and an absent forecasts field stays null.
        val card = weather.fromJson("""{"@type":"ru.yandex.se.viewport.cards.WeatherCard","temperature":{"unit":"KELVIN"},"images":{"items":[]}}""")!!
        assertNull(card.temperature.unit)
        assertNull(card.images)
        assertNull(card.forecasts)
    }

    @Test
    fun homeResponseReadsWithDefaultTtls() {
        val home = moshi.adapter(WidgetResponse::class.java)
        val response = home.fromJson("""{"status":"ok","regionId":213,"regionName":"Moscow","unsupportedCards":["x"]}""")!!
        assertEquals(213, response.regionId)
        assertEquals("Moscow", response.regionName)
        assertTrue(response.id2ttl.isEmpty())
        try {
            home.toJson(response)
            throw AssertionError("a response was written")
        } catch (expected: JsonDataException) {
            assertTrue(expected.cause is UnsupportedOperationException)
        }
    }
}
