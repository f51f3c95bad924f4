/*
 * Gson-mapped holder for liked and disliked clip id strings, read from the MurMur2-suffixed JSON
 * keys and exposed read-only.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ClipLikesData {

    @SerializedName("likedClipIdsMurMur2")
    private var likedClipIds: String? = null

    @SerializedName("dislikedClipIdsMurMur2")
    private var dislikedClipIds: String? = null

    val dislikedClipIds2: String?
        get() = dislikedClipIds

    val likedClipIds2: String?
        get() = likedClipIds

}
