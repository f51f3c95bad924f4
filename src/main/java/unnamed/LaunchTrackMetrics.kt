/*
 * Holds four optional Long timings for one track start as an immutable value, with copy, equality,
 * hashing and text output all built from the same four fields.
 */
package unnamed

public class LaunchTrackMetrics {

    @JvmField
    public val wantToPlayTime: Long?

    @JvmField
    public val trackUrlReceivedTime: Long?

    @JvmField
    public val firstDataReceivedTime: Long?

    @JvmField
    public val trackIsPlayingTime: Long?

    public constructor(wantToPlayTime: Long?, trackUrlReceivedTime: Long?, firstDataReceivedTime: Long?, trackIsPlayingTime: Long?) {
        this.wantToPlayTime = wantToPlayTime
        this.trackUrlReceivedTime = trackUrlReceivedTime
        this.firstDataReceivedTime = firstDataReceivedTime
        this.trackIsPlayingTime = trackIsPlayingTime
    }

    /**
     * Each parameter defaults to the current field, so copy(trackIsPlayingTime = t) changes only
     * that value.
     */
    public fun copy(
        wantToPlayTime: Long? = this.wantToPlayTime,
        trackUrlReceivedTime: Long? = this.trackUrlReceivedTime,
        firstDataReceivedTime: Long? = this.firstDataReceivedTime,
        trackIsPlayingTime: Long? = this.trackIsPlayingTime
    ): LaunchTrackMetrics = LaunchTrackMetrics(wantToPlayTime, trackUrlReceivedTime, firstDataReceivedTime, trackIsPlayingTime)

    /**
     * Fields are compared by value, so two nulls match, while a null never equals a number.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LaunchTrackMetrics) {
            return false
        }
        if (wantToPlayTime != other.wantToPlayTime) {
            return false
        }
        if (trackUrlReceivedTime != other.trackUrlReceivedTime) {
            return false
        }
        if (firstDataReceivedTime != other.firstDataReceivedTime) {
            return false
        }
        if (trackIsPlayingTime != other.trackIsPlayingTime) {
            return false
        }
        return true
    }

    /**
     * Each step multiplies by 31 and counts null as 0. For example, wantToPlayTime 1 with all
     * others null goes 1, 31, 961, 29791.
     */
    override fun hashCode(): Int {
        var result = wantToPlayTime?.hashCode() ?: 0
        result = result * 31 + (trackUrlReceivedTime?.hashCode() ?: 0)
        result = result * 31 + (firstDataReceivedTime?.hashCode() ?: 0)
        result = result * 31 + (trackIsPlayingTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LaunchTrackMetrics(wantToPlayTime=" + wantToPlayTime + ", trackUrlReceivedTime=" + trackUrlReceivedTime +
            ", firstDataReceivedTime=" + firstDataReceivedTime + ", trackIsPlayingTime=" + trackIsPlayingTime + ")"
}
