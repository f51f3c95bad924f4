/*
 * A Gson-mapped payload with nullable likedArtists strings and progress, both kept private.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WizardUnlikeDto(@SerializedName("likedArtists") private val likedArtists: List<String>?, @SerializedName("progress") private val progress: Progress?) {
}
