/*
 * Gson model filled from the id, title and items JSON keys; it has no accessors.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Section {
    @SerializedName("id")
    private var id: String? = null

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("items")
    private var items: List<SectionItem>? = null
}
