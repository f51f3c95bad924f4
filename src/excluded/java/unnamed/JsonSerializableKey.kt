package unnamed

import org.json.JSONObject

/**
 * Данный класс является wrapper'ом для [ValueExtractor].
 *
 * Он нужен для сериализации [ValueExtractor] в JSON.
 */
internal class JsonSerializableKey(
    @JvmField val extractor: ValueExtractor
) : Serializable3, JsonConvertible {

    /**
     * Computed on the first call and kept in cachedHashCode. Any value already stored there is
     * returned as is.
     */
    override fun hash(): Int = cachedHashCode ?: creteHashCode().also { cachedHashCode = it }

    /**
     * Сравнивает значение этого ключа, вычисленное [resolver], со значением [other],
     * вычисленным [otherResolver].
     */
    fun equalTo(other: JsonSerializableKey?, resolver: ImageKeys, otherResolver: ImageKeys): Boolean {
        if (other == null) {
            return false
        }
        // Compares the extracted values, each read through its own resolver, not the extractors
        // themselves.
        return extractor.extract(resolver) == other.extractor.extract(otherResolver)
    }

    override fun toJson(): JSONObject {
        return AppGraph.jsonWriterHolder.writer.value.write(AppGraph.SearchWidgetController, this)
    }

    private fun creteHashCode(): Int {
        // Adds the class hash to the extractor hash, so the result differs from the extractor's
        // own hash.
        return JsonSerializableKey::class.hashCode() + extractor.hashCode()
    }

    @JvmField
    var cachedHashCode: Int? = null
}
