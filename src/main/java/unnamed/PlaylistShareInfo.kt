/*
 * Gson fills these private fields from the JSON keys named in @SerializedName; a key missing from
 * the input leaves its field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlaylistShareInfo {
    @SerializedName("playlist")
    private var playlist: PlaylistInfo? = null

    @SerializedName("trailer")
    private var trailer: TrailerInfo? = null

    @SerializedName("shareable")
    private var shareable: Boolean? = null

    @SerializedName("personalColor")
    private var personalColor: Int? = null
}
