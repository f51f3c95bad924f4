/*
 * Holds three optional strings (message, actionMessage and url) and compares them field by field.
 */
package unnamed

class FeedbackConfig(
    val message: String?,
    val actionMessage: String?,
    val url: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeedbackConfig) {
            return false
        }
        if (message != other.message) {
            return false
        }
        if (actionMessage != other.actionMessage) {
            return false
        }
        if (url != other.url) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each null field counts as 0 in the 31-based sum, so all-null configs hash to 0 and equal
        // configs hash alike.
        var result = (message?.hashCode() ?: 0) * 31
        result = (result + (actionMessage?.hashCode() ?: 0)) * 31
        return result + (url?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The text lists the fields in the order message, actionMessage, url, inside a
        // parenthesised label.
        return StringTail.finish(
            StringFormat.start("Aitu2FeedbackConfig(message=", message, ", actionMessage=", actionMessage, ", url="),
            url,
            ")"
        )
    }
}
