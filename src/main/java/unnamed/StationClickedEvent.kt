/*
 * Gson model for a station click, serialized under the keys type, timestamp, prevRequestId and
 * slug, where stationId maps to "slug" and timestampSeconds maps to "timestamp". Equality compares
 * all four fields and accepts nulls, but hashCode needs type and stationId set.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StationClickedEvent {
    @SerializedName("type")
    private var type: String? = null
    @SerializedName("timestamp")
    private var timestampSeconds: Long = 0
    @SerializedName("prevRequestId")
    private var prevRequestId: String? = null
    @SerializedName("slug")
    private var stationId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StationClickedEvent) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.timestampSeconds != other.timestampSeconds) {
            return false
        }
        if (this.prevRequestId != other.prevRequestId) {
            return false
        }
        if (this.stationId != other.stationId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Type's hash times 31 goes with 31 and the timestamp to HashUtils.addLong, that result
        // goes with prevRequestId to addString, and stationId's hash is added to the final value.
        return this.stationId!!.hashCode() + HashUtils.addString(HashUtils.addLong(this.type!!.hashCode() * 31, 31, this.timestampSeconds), 31, this.prevRequestId)
    }

    override fun toString(): String {
        val type = this.type
        val timestamp = this.timestampSeconds
        val prevRequestId = this.prevRequestId
        val stationId = this.stationId
        // The text uses the field names timestampSeconds and stationId, not the serialized keys
        // timestamp and slug.
        val builder = StringFormat.start("StationClicked(type=", type, ", timestampSeconds=", timestamp)
        StringFormat.appendFields(builder, ", prevRequestId=", prevRequestId, ", stationId=", stationId)
        builder.append(")")
        return builder.toString()
    }
}
