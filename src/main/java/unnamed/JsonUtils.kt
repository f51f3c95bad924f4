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

    /**
     * Appends value to builder as a JSON string literal: in double quotes, with the quote, the
     * backslash and the control characters escaped.
     */
    @JvmStatic
    fun printQuoted(builder: StringBuilder, value: String) {
        builder.append('"')
        for (c in value) {
            when {
                c == '"' -> builder.append("\\\"")
                c == '\\' -> builder.append("\\\\")
                c == '\n' -> builder.append("\\n")
                c == '\r' -> builder.append("\\r")
                c == '\t' -> builder.append("\\t")
                c == '\b' -> builder.append("\\b")
                c == '\u000C' -> builder.append("\\f")
                c < ' ' -> builder.append(String.format("\\u%04x", c.code))
                else -> builder.append(c)
            }
        }
        builder.append('"')
    }
}
