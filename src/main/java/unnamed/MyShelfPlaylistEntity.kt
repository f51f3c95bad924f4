package unnamed

import com.google.gson.annotations.SerializedName
import com.yandex.music.shared.dto.track.TrackDto

/**
 * My shelf entity made of a playlist and a track.
 *
 * @property source entity playlist part
 * @property track entity track part
 */
class MyShelfPlaylistEntity : BaseEntity() {

    /**
     * Gson fills these private fields by reflection. Either one stays null when its JSON key is
     * absent.
     */
    @SerializedName("playlist") private var source: PlaylistDto? = null
    @SerializedName("track") private var track: TrackDto? = null

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is MyShelfPlaylistEntity -> return false

            // Two entities that both lack a part count as equal on that part.
            source != other.source -> return false
            track != other.track -> return false

            else -> return true
        }
    }

    override fun hashCode(): Int {
        return (source?.hashCode() ?: 0) * 31 + (track?.hashCode() ?: 0)
    }

    /**
     * The labels follow the JSON names, so the playlist part prints as "playlist".
     */
    override fun toString(): String = "MyShelfPlaylistEntityDto(playlist=$source, track=$track)"

}
