/*
 * Gson request body pairing one feedback event with an optional batch id under the keys "event"
 * and "batchId", with value equality over both fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SessionFeedbackRequest(
    @SerializedName("event")
    private val event: FeedbackDto,

    @SerializedName("batchId")
    private val batchId: String?,
) {
    override fun toString(): String {
        return "SessionFeedbackRequest(event=$event, batchId=$batchId)"
    }

    override fun hashCode(): Int {
        // A null batchId contributes 0, so the hash is then event.hashCode() * 31.
        return event.hashCode() * 31 + (batchId?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionFeedbackRequest) return false

        if (event != other.event) return false
        if (batchId != other.batchId) return false

        return true
    }
}
