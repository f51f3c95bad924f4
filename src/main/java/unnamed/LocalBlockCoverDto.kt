/*
 * Gson DTO with one optional uri. Equality and hashing depend only on uri, so two instances whose
 * uri is null are equal and hash to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LocalBlockCoverDto {
    @SerializedName("uri")
    private val uri: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalBlockCoverDto) return false
        return this.uri == other.uri
    }

    override fun hashCode(): Int {
        return uri?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LocalBlockCoverDto(uri=$uri)"
    }
}
