/*
 * Failure result carrying an optional error; two instances are equal when their errors are equal,
 * including when both are null.
 */
package unnamed

class SendFeedbackFailed(var error: Throwable? = null) : FeedbackResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendFeedbackFailed) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int = error?.hashCode() ?: 0

    override fun toString(): String = "SendFeedbackFailed(error=$error)"
}
