/*
 * Gson holder mapping the "wave" key to a nullable Wave, with no accessors or equality of its own.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class WaveData {
    @SerializedName("wave")
    private var wave: Wave? = null
}
