/*
 * Gson fills likedArtists and progress from same-named JSON fields; each stays null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WizardLikeDto(
    @SerializedName("likedArtists")
    private val likedArtists: List<String>? = null,
    @SerializedName("progress")
    private val progress: WizardProgressDto? = null,
)
