/*
 * Gson-mapped holder for a nullable millisecond duration and fade value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FadeConfig {
    @SerializedName("durationMs")
    private var durationMs: Long? = null

    @SerializedName("fade")
    private var fade: vog0? = null
}
