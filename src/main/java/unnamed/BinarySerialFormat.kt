/*
 * Encodes a value to JSON text with the default Json instance, then to UTF-8 bytes; decoding
 * reverses both steps, so bytes must be read back with a serializer for the same type.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * Turns serializable values into bytes and back (UTF-8 JSON).
 */
object BinarySerialFormat {

    fun <T> encodeToBytes(serializer: SerializationStrategy<T>, value: T): ByteArray =
        Json.encodeToString(serializer, value).encodeToByteArray()

    fun <T> decodeFromBytes(deserializer: DeserializationStrategy<T>, bytes: ByteArray): T =
        Json.decodeFromString(deserializer, bytes.decodeToString())
}
