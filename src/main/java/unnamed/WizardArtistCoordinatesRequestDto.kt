/*
 * Gson request body carrying integer x and y under the same JSON keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WizardArtistCoordinatesRequestDto(
    @SerializedName("x")
    private val x: Int,
    @SerializedName("y")
    private val y: Int,
)
