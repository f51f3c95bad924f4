/*
 * Read-only card data whose four nullable strings come from Gson keys title, subtitle, url and
 * imgUrl. The class never assigns them after the null start, so Gson's field-based reading fills
 * them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CardInfo {

    @SerializedName(value = "title")
    private var title: String? = null

    @SerializedName(value = "subtitle")
    private var subtitle: String? = null

    @SerializedName(value = "url")
    private var url: String? = null

    @SerializedName(value = "imgUrl")
    private var imgUrl: String? = null

    fun getImgUrl(): String? {
        return imgUrl
    }

    fun getSubtitle(): String? {
        return subtitle
    }

    fun getTitle(): String? {
        return title
    }

    fun getUrl(): String? {
        return url
    }
}
