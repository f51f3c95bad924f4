/*
 * A Gson-mapped block with three optional sections; any key missing from the JSON leaves that
 * section null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ContinueListenBlockEntities(
    @SerializedName("bookshelf")
    val bookshelf: BookshelfDto? = null,
    @SerializedName("newEpisodes")
    val newEpisodes: NewEpisodesDto? = null,
    @SerializedName("lastPlayed")
    val lastPlayed: LastPlayedDto? = null
) {
    override fun toString(): String {
        return "ContinueListenBlockEntitiesDto(bookshelf=$bookshelf, newEpisodes=$newEpisodes, lastPlayed=$lastPlayed)"
    }
}
