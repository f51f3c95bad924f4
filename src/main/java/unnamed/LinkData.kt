/*
 * Gson-mapped holder for a link's url and text; each stays null when its JSON key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LinkData {
    @SerializedName("url")
    private var url: String? = null

    @SerializedName("text")
    private var text: String? = null

    fun getUrl(): String? {
        return this.url
    }

    fun getText(): String? {
        return this.text
    }
}
