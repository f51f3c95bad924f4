/*
 * Gson-mapped holder for a single JSON "type" string field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TypeWrapper {
    @SerializedName("type")
    private var type: String? = null
}
