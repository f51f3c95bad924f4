/*
 * Gson fills both fields by their serialized names; absent keys leave them null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlaylistDto2 {
    @SerializedName("artists")
    val artists: List<ContentSummary>? = null

    @SerializedName("playlist")
    val playlist: PlaylistData? = null
}
