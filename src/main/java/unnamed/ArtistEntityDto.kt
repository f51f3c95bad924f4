/*
 * Holds the artist payload that Gson reads from the JSON key data; equality, hash and string form
 * all use that one field, and a missing payload hashes to 0 and equals another empty instance.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public class ArtistEntityDto : TypedConfig() {
    @SerializedName(value = "data")
    private val data: ArtistDataDto? = null

    override fun hashCode(): Int {
        if (data == null) {
            return 0
        }
        return data.hashCode()
    }

    override fun toString(): String {
        return "ArtistEntityDto(data=" + data + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ArtistEntityDto) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }
}
