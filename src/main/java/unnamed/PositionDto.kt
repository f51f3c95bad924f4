/*
 * Gson-mapped holder for an optional position, left null when the JSON omits it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PositionDto {
    @SerializedName(value = "position")
    private var position: Int? = null
}
