/*
 * Round-trips a list of search items through a Moshi adapter built from
 * GlobalSearchItemTypeAdapter and checks the exact JSON and the failures for bad entries.
 */
package com.yandex.messaging.internal.search

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ChatSearchItem
import unnamed.GlobalSearchItem
import unnamed.UserSearchItem

@RunWith(RobolectricTestRunner::class)
class GlobalSearchItemTypeAdapterTest {

    private val adapter = Moshi.Builder().add(GlobalSearchItemTypeAdapter()).build()
        .adapter<List<GlobalSearchItem>>(Types.newParameterizedType(List::class.java, GlobalSearchItem::class.java))

    @Test
    fun recentItemsGoBackAndForthThroughTheirTypeTag() {
        val items = listOf(ChatSearchItem("c1"), UserSearchItem("u1"))
        val json = adapter.toJson(items)
        assertEquals(items, adapter.fromJson(json))
        // Each item is stored as a JSON string that itself holds an object with a type tag and an
        // id, hence the escaped quotes.
        assertEquals("""["{\"type\":\"chat\",\"id\":\"c1\"}","{\"type\":\"user\",\"id\":\"u1\"}"]""", json)
    }

    @Test
    fun unknownTypesAndMissingIdsAreRefused() {
        // Moshi hands the adapter's IllegalStateException on as the cause of a JsonDataException.
        for (json in listOf("""["{\"type\":\"bot\",\"id\":\"b\"}"]""", """["{\"type\":\"chat\"}"]""")) {
            // Both the unknown type "bot" and a chat entry without an id must fail in the same
            // way.
            val failure = assertThrows(JsonDataException::class.java) { adapter.fromJson(json) }
            assertTrue(failure.cause is IllegalStateException)
        }
    }
}
