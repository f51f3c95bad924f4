/*
 * Holds an artist card read by Gson, which fills each private field by reflection from the JSON
 * key named in its annotation. A key missing from the JSON leaves its field null, and no accessors
 * are declared here.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ArtistCard {
    @SerializedName("artist")
    private var artist: ContentSummary? = null

    @SerializedName("donation")
    private var donation: ArtistDonation? = null

    @SerializedName("brandedButton")
    private var brandedButton: BrandedButton? = null

    @SerializedName("likesCount")
    private var likesCount: kotlin.Int? = null

    @SerializedName("stats")
    private var stats: ArtistStats? = null

    @SerializedName("trailer")
    private var trailer: Trailer? = null

    @SerializedName("covers")
    private var covers: List<CoverImage?>? = null

    @SerializedName("description")
    private var description: kotlin.String? = null

    @SerializedName("deprecation")
    private var deprecation: ArtistDeprecation? = null
}
