/*
 * Gson model holding one value from the text key, or null if that key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TextContent2 {
    @SerializedName("text")
    private var text: String? = null

    fun getText(): String? = text
}
