/*
 * Holds the optional "description" string that Gson reads from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class TrackDescriptionDto(
    @SerializedName("description")
    private var description: String? = null,
)
