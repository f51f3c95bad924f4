/*
 * Gson fills these fields by reflection from the JSON keys in SerializedName. The private setters
 * keep other code from changing them, and any key missing from the JSON leaves its field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ContentSummary {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("cover")
    var cover: CoverImage? = null
        private set

    @SerializedName("contentRestrictions")
    var contentRestrictions: ContentRestrictions? = null
        private set
}
