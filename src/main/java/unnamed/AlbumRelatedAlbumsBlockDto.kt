/*
 * Gson-mapped block holding a title, a category id and a list of albums, with value equality over
 * those three fields only; fields of AlbumBlockDto take no part in it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AlbumRelatedAlbumsBlockDto : AlbumBlockDto() {
    @SerializedName("title")
    private var title: String? = null
    @SerializedName("categoryId")
    private var categoryId: String? = null
    @SerializedName("albums")
    private var albums: List<AlbumDto>? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlbumRelatedAlbumsBlockDto) return false

        if (title != other.title) return false
        if (categoryId != other.categoryId) return false
        return albums == other.albums
    }

    override fun hashCode(): Int {
        // A null field contributes 0 through Kotlin's nullable hashCode extension, so two empty
        // blocks hash alike.
        var result = title.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + albums.hashCode()
        return result
    }

    override fun toString(): String {
        return "AlbumRelatedAlbumsBlockDto(title=$title, categoryId=$categoryId, albums=$albums)"
    }
}
