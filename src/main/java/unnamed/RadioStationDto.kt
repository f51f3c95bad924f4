/*
 * Gson-mapped holder for a station id, a list of seed strings, a title and a header, each null
 * until deserialized.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RadioStationDto {
    @SerializedName("stationId")
    private var stationId: String? = null

    @SerializedName("seeds")
    private var seeds: List<String>? = null

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("header")
    private var header: String? = null
}
