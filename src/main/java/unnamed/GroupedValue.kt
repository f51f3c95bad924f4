/*
 * Gson-mapped pair of a "group" string and a raw JSON "value" object, read through getters; a
 * field stays null when the JSON lacks it.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class GroupedValue {
    @SerializedName("group")
    private var group: String? = null

    @SerializedName("value")
    private var value: JsonObject? = null
    fun getValue(): JsonObject? {
        return value
    }

    fun getGroup(): String? {
        return group
    }
}
