/*
 * Holds one warning text; equality, hashing and the string form depend only on message.
 */
package unnamed

class WarningMessage() : UiMessage {
    /**
     * Must be assigned before hashCode, toString, or equals with another object is called, or
     * those calls throw.
     */
    lateinit var message: String

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WarningMessage) {
            return false
        }
        if (message != other.message) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return message.hashCode() + 562735108
    }

    override fun toString(): String {
        return "Warning(title=Warning, message=$message)"
    }
}
