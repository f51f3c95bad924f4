/*
 * Gson model of backend call metadata, with the request id under "req-id" and the duration under
 * "exec-duration-millis", compared field by field and hashed as 31 times the id's hash plus the
 * duration's, nulls counting as 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BackendInvocationInfo(@SerializedName("req-id") private val requestId: String?) {

    @SerializedName("exec-duration-millis")
    private val requestDuration: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackendInvocationInfo) return false

        val o = other as BackendInvocationInfo?
        if (this.requestId != o!!.requestId) return false
        if (this.requestDuration != o.requestDuration) return false

        return true
    }

    override fun hashCode(): Int {
        val result = if (requestId != null) requestId.hashCode() else 0
        return result * 31 + if (requestDuration != null) requestDuration.hashCode() else 0
    }

    override fun toString(): String {
        return "MusicBackendInvocationInfo(requestId=$requestId, requestDuration=$requestDuration)"
    }
}
