/*
 * Event carrying a type, a name and a payload string. Equality, hashing and toString use only the
 * name and payload, so two events that differ only in eventType are equal.
 */
package unnamed

class CustomJsEvent(value: String) : AbstractDateFilter2(value) {
    lateinit var eventType: String
    lateinit var eventName: String
    lateinit var payload: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomJsEvent) return false
        if (eventName != other.eventName) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomJsEvent(eventName=$eventName, payload=$payload)"
    }
}
