/*
 * Gson-mapped holder for the album and likesCount JSON fields, either of which may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SearchBestResultPodcastDto(
    @SerializedName("album")
    val album: AlbumDto?,
    @SerializedName("likesCount")
    val likesCount: Int?
)
