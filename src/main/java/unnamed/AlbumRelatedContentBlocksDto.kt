/*
 * Gson fills the private list from the JSON "blocks" key; if the key is missing, it stays null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AlbumRelatedContentBlocksDto(
    @SerializedName("blocks")
    private var blocks: List<AlbumRelatedContentBlock>?
)
