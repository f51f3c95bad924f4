/*
 * Gson-mapped description of one audio stream: quality, codec, bitrate, key, gain flag, URL list
 * and loudness data. Setters are private, so values come from deserialization, and JSON keys that
 * are absent stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AudioStreamInfo {
    @SerializedName("quality")
    var quality: String? = null
        private set

    @SerializedName("codec")
    var codec: String? = null
        private set

    @SerializedName("bitrate")
    var bitrate: Int? = null
        private set

    @SerializedName("key")
    var key: String? = null
        private set

    @SerializedName("gain")
    var gain: Boolean? = null
        private set

    @SerializedName("urls")
    var urls: List<String>? = null
        private set

    @SerializedName("r128")
    var r128: LoudnessInfo? = null
        private set
}
