/*
 * Gson fills the private fields from the JSON keys tracks, hasNext and continueFrom; any key that
 * is absent leaves its field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TracksResponse {

    @SerializedName("tracks")
    private var tracks: List<TrackEntry>? = null

    @SerializedName("hasNext")
    private var hasNext: Boolean? = null

    @SerializedName("continueFrom")
    private var continueFrom: String? = null
}
