/*
 * Gson-mapped track record with id, title, cover, duration kept as a string, an explicit flag and
 * nested content restrictions. Every field is private and nullable, staying null when the JSON
 * omits it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TrackDto2 {

    @SerializedName(value = "id")
    private var id: String? = null

    @SerializedName(value = "title")
    private var title: String? = null

    @SerializedName(value = "cover")
    private var cover: CoverDto? = null

    @SerializedName(value = "duration")
    private var duration: String? = null

    @SerializedName(value = "explicit")
    private var explicit: Boolean? = null

    @SerializedName(value = "contentRestrictions")
    private var contentRestrictions: ContentRestrictions? = null

}
