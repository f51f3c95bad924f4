/*
 * Holds one new-release entry as read by Gson: the album, artists, cover, release date, trailer
 * and description are each filled from the JSON key of the same name. A field whose key is missing
 * stays null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NewReleasesEntity {

    @SerializedName("album")
    private var album: AlbumDto? = null

    @SerializedName("artists")
    private var artists: List<ContentSummary>? = null

    @SerializedName("cover")
    private var cover: CoverDto? = null

    @SerializedName("releaseDate")
    private var releaseDate: ReleaseDateDto? = null

    @SerializedName("trailer")
    private var trailer: TrailerDto? = null

    @SerializedName("description")
    private var description: String? = null

    /**
     * Two entities are equal when all six fields are equal, with null equal only to null; artists
     * compares the list contents element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewReleasesEntity) return false

        if (album != other.album) return false
        if (artists != other.artists) return false
        if (cover != other.cover) return false
        if (releaseDate != other.releaseDate) return false
        if (trailer != other.trailer) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Folds the six field hashes with the multiplier 31, counting a null as 0, so entities that
     * are equal under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = album?.hashCode() ?: 0
        result = 31 * result + (artists?.hashCode() ?: 0)
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (releaseDate?.hashCode() ?: 0)
        result = 31 * result + (trailer?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Nested values appear through their own toString, and null fields print as null.
        return "NewReleasesEntityDto(album=$album, artists=$artists, cover=$cover, releaseDate=$releaseDate, trailerDto=$trailer, description=$description)"
    }
}
