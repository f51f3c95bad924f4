package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson fills code from the JSON "code" field; it stays null when the field is absent.
 */
class StatusResponse {
    @SerializedName("code")
    private val code: Int? = null

    fun getCode(): Int? {
        return code
    }
}
