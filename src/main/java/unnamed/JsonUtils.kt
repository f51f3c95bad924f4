package unnamed

import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {
    /** The value under key as a string; a missing key or JSON null gives null. */
    @JvmStatic
    fun getStringOrNull(key: String, json: JSONObject): String? {
        val value = json.opt(key)
        return if (value == null || value == JSONObject.NULL) null else value.toString()
    }

    /** Puts the list under key as a JSON array, a JsonConvertible item as its JSON object; a null list puts nothing. */
    @JvmStatic
    fun putArray(key: String, list: List<*>?, json: JSONObject) {
        if (list == null) return
        val array = JSONArray()
        for (item in list) array.put(if (item is JsonConvertible) item.toJson() else item)
        json.put(key, array)
    }
}
