/*
 * Gson maps the JSON keys id, title and items onto these private fields, which stay null when a
 * key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlaylistDto
{
    @SerializedName("id")
    private var id: String? = null

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("items")
    private var items: List<StationResponse>? = null
}
