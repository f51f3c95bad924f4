/*
 * Checks TypeAddingTransformer wrapped around the JsonElement serializer. A one-key object becomes
 * its inner object plus a "type" entry naming the key, a non-object passes through, and an object
 * with two keys is rejected.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TypeAddingTransformerTest {

    private val transformer = TypeAddingTransformer(JsonElement.serializer())

    @Test
    fun singleKeyObjectBecomesItsValueWithTypeEntry() {
        val result = Json.decodeFromString(transformer, """{"purchase":{"amount":3}}""") as JsonObject
        assertEquals(JsonPrimitive("purchase"), result["type"])
        assertEquals(JsonPrimitive(3), result["amount"])
        // A size of 2 shows that nothing else is added: the outer key becomes the type, and only
        // amount stays from the inner object.
        assertEquals(2, result.size)
    }

    @Test
    fun nonObjectPassesThrough() {
        assertEquals(JsonPrimitive(5), Json.decodeFromString(transformer, "5"))
    }

    @Test
    fun objectWithTwoKeysIsRejected() {
        assertThrows(IllegalArgumentException::class.java) {
            Json.decodeFromString(transformer, """{"a":{},"b":{}}""")
        }
    }
}
