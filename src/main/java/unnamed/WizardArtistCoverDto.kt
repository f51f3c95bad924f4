/*
 * Gson-mapped holder for an artist cover's type, uri and prefix, each left null when absent from
 * the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public data class WizardArtistCoverDto(
    @SerializedName(value = "type")
    private val type: String?,
    @SerializedName(value = "uri")
    private val uri: String?,
    @SerializedName(value = "prefix")
    private val prefix: String?,
)
