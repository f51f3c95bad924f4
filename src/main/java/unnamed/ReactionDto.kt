/*
 * Gson-mapped reaction holding type, reactionId and count, each null until deserialization sets
 * it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ReactionDto : JsonModel {
    @SerializedName("type")
    private var type: String? = null

    @SerializedName("reactionId")
    private var reactionId: String? = null

    @SerializedName("count")
    private var count: Int? = null
}
