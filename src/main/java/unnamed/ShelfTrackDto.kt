/*
 * Shelf item wrapping one track read by Gson. Equality and hash code use only the track, so two
 * items with null tracks are equal and hash to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.yandex.music.shared.dto.track.TrackDto

class ShelfTrackDto : ShelfItem() {

    @SerializedName("track")
    private var track: TrackDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShelfTrackDto) return false
        return track == other.track
    }

    override fun hashCode(): Int {
        return track?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MyShelfTrackEntityDto(track=$track)"
    }
}
