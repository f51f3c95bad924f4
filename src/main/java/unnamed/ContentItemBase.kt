/*
 * Base class for Gson-mapped content items, reading the JSON keys id, title and type into private
 * nullable fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

abstract class ContentItemBase {
    @SerializedName("id")
    private var mediaId: String? = null

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("type")
    private var contentType: String? = null
}
