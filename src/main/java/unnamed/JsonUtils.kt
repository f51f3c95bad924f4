package unnamed

import org.json.JSONObject

object JsonUtils {
    /** The value under key as a string; a missing key or JSON null gives null. */
    @JvmStatic
    fun getStringOrNull(key: String, json: JSONObject): String? {
        val value = json.opt(key)
        return if (value == null || value == JSONObject.NULL) null else value.toString()
    }
}
