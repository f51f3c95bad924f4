/*
 * Holds one session batch that Gson reads from JSON. Each field maps to the key in its
 * SerializedName and stays null when that key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SessionBatch {
    @SerializedName("batchId")
    var batchId: String? = null
        /**
         * Private setters stop callers from changing values after parsing, while Gson writes the
         * backing fields directly.
         */
        private set

    @SerializedName("sequence")
    var sequence: List<TrackResponse>? = null
        private set

    @SerializedName("pumpkin")
    var pumpkin: Boolean? = null
        private set

    @SerializedName("unknownSession")
    var unknownSession: Boolean? = null
        private set

    /**
     * Kept as a primitive int array, filled from a JSON array of numbers.
     */
    @SerializedName("offlineRecommenderData")
    var offlineRecommenderData: IntArray? = null
        private set

    @SerializedName("terminated")
    var terminated: Boolean? = null
        private set
}
