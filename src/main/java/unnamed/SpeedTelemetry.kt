/*
 * Mutable record of one timing sample: a uuid, three display marks, a total time and an event
 * reason, all null until set, with value equality over all six.
 */
package unnamed

class SpeedTelemetry {
    var uuid: String? = null
    var blurShown: Long? = null
    var imageShown: Long? = null
    var firstFrameShown: Long? = null
    var totalTime: Long? = null
    var eventReason: String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeedTelemetry) return false

        if (uuid != other.uuid) return false
        // Long? values are compared with equals, so equal boxed numbers match even when they are
        // different objects.
        if (blurShown != other.blurShown) return false
        if (imageShown != other.imageShown) return false
        if (firstFrameShown != other.firstFrameShown) return false
        if (totalTime != other.totalTime) return false
        return eventReason == other.eventReason
    }

    override fun hashCode(): Int {
        // A null field adds 0 through Kotlin's nullable hashCode, so a fresh record hashes to 0;
        // setting a field afterwards changes the hash.
        var result = uuid.hashCode()
        result = 31 * result + blurShown.hashCode()
        result = 31 * result + imageShown.hashCode()
        result = 31 * result + firstFrameShown.hashCode()
        result = 31 * result + totalTime.hashCode()
        result = 31 * result + eventReason.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpeedTelemetry(uuid=$uuid, blurShown=$blurShown, imageShown=$imageShown, firstFrameShown=$firstFrameShown, totalTime=$totalTime, eventReason=$eventReason)"
    }
}
