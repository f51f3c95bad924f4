/*
 * Gson model for a station response: Gson fills each private field by reflection from the JSON key
 * named in its annotation, and any key absent from the input leaves its field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StationResponse {
    @SerializedName("title")
    private var title: String? = null

    @SerializedName("header")
    private var header: String? = null

    @SerializedName("backgroundImageUrl")
    private var backgroundImageUrl: String? = null

    @SerializedName("stationId")
    private var stationId: String? = null

    @SerializedName("seeds")
    private var seeds: List<String>? = null

    @SerializedName("colors")
    private var colors: StationColors? = null

    @SerializedName("imageUrl")
    private var imageUrl: String? = null

    @SerializedName("compactImageUrl")
    private var compactImageUrl: String? = null
}
