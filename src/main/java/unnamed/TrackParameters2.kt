/*
 * Gson-mapped track audio parameters; each is a nullable Float that stays null when its key is
 * absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TrackParameters2(
    @SerializedName("bpm")
    val bpm: Float? = null,
    @SerializedName("hue")
    val hue: Float? = null,
    @SerializedName("userCollectionHue")
    val userCollectionHue: Float? = null,
    @SerializedName("energy")
    val energy: Float? = null
) {
    /**
     * The printed label is TrackParametersDto rather than the class name.
     */
    override fun toString(): String {
        return "TrackParametersDto(bpm=$bpm, hue=$hue, userCollectionHue=$userCollectionHue, energy=$energy)"
    }
}
