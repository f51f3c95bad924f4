/*
 * Holds an optional JSON string on a Payload constructed with 0. Equality and hash code depend
 * only on json, so two payloads with null json are equal.
 */
package unnamed

class JsonPayload : Payload(0) {

    @JvmField
    var json: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonPayload) return false
        return json == other.json
    }

    override fun hashCode(): Int {
        return json?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Json(json=$json)"
    }
}
