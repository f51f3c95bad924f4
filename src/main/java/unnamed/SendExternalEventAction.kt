/*
 * A serializable event handler that holds an event name and optional string parameters, compared
 * by value over both fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SendExternalEventAction : EventHandler {
    lateinit var event: String

    /**
     * A null map and an empty map both hash to 0, yet equals treats them as different.
     */
    var params: Map<String, String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendExternalEventAction) return false

        if (event != other.event) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        // Reading event before it is assigned throws UninitializedPropertyAccessException, here
        // and in equals and toString.
        var result = event.hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SendExternalEventAction(" +
                "event=$event, " +
                "params=$params" +
                ")"
}
