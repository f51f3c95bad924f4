/*
 * Holds a node that Gson fills from the JSON keys artist, canRequestAgain, onLike and onSkip, and
 * compares it by value over all four fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class InlineWizardNodeDto {
    /**
     * These fields are private with no accessors in this class; Gson writes them through
     * reflection, and a missing key leaves its field null.
     */
    @SerializedName("artist")
    private var artist: Artist? = null

    @SerializedName("canRequestAgain")
    private var canRequestAgain: Boolean? = null

    @SerializedName("onLike")
    private var onLike: Int? = null

    @SerializedName("onSkip")
    private var onSkip: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineWizardNodeDto) return false
        if (artist != other.artist) return false
        if (canRequestAgain != other.canRequestAgain) return false
        if (onLike != other.onLike) return false
        if (onSkip != other.onSkip) return false
        return true
    }

    /**
     * Each null field counts as 0, so a node with all fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = artist?.hashCode() ?: 0
        result = 31 * result + (canRequestAgain?.hashCode() ?: 0)
        result = 31 * result + (onLike?.hashCode() ?: 0)
        result = 31 * result + (onSkip?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InlineWizardNodeDto(artist=$artist, canRequestAgain=$canRequestAgain, onLike=$onLike, onSkip=$onSkip)"
    }
}
