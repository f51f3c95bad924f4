/*
 * Gson target holding one private request id from the "requestId" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RequestIdResponse {
    @SerializedName("requestId")
    private var requestId: String? = null
}
