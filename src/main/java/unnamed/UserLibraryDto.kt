/*
 * Gson data object for a user library. Gson fills each field from the JSON name in its
 * SerializedName annotation, and a missing key leaves null. Equality, hashing and the text form
 * cover all four fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class UserLibraryDto {

    /**
     * uid and playlistUuid have no public getter, so outside code sees them only through equals,
     * hashCode and toString.
     */
    @SerializedName("uid")
    private var uid: String? = null

    @SerializedName("revision")
    val revision: Int? = null

    @SerializedName("tracks")
    val tracks: List<TrackDto>? = null

    @SerializedName("playlistUuid")
    private var playlistUuid: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserLibraryDto) return false

        if (uid != other.uid) return false
        if (revision != other.revision) return false
        if (tracks != other.tracks) return false
        if (playlistUuid != other.playlistUuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (revision?.hashCode() ?: 0)
        result = 31 * result + (tracks?.hashCode() ?: 0)
        result = 31 * result + (playlistUuid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserLibraryDto(" +
                "uid=$uid, " +
                "revision=$revision, " +
                "tracks=$tracks, " +
                "playlistUuid=$playlistUuid" +
                ")"
    }
}
