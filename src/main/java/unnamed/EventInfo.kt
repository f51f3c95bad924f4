package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields from the named JSON keys. Absent keys leave them null.
 */
class EventInfo {
    @SerializedName("uid")
    val uid: String? = null

    @SerializedName("kind")
    val kind: String? = null

    @SerializedName("timestamp")
    val timestamp: EventTimestamp? = null
}
