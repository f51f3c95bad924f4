/*
 * Mutable holder for the four parts of a beacon request, all starting null. equals compares url,
 * headers, payload and cookieStorage, hashCode combines the same four fields, and toString prints
 * each one.
 */
package unnamed

import android.net.Uri
import org.json.JSONObject

class SendBeaconRequest {
    var url: Uri? = null
    var headers: Map<*, *>? = null
    var payload: JSONObject? = null
    var cookieStorage: CookieStorage2? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SendBeaconRequest) {
            return false
        }
        // Each field is compared with ==, which treats two nulls as equal and otherwise calls the
        // left value's equals.
        return url == other.url && headers == other.headers && payload == other.payload && cookieStorage == other.cookieStorage
    }

    /**
     * Fields are hashed in order with a multiplier of 31; a null field counts as 0, so requests
     * that are equal hash alike.
     */
    override fun hashCode(): Int {
        val urlHash = (url?.hashCode() ?: 0) * 31
        val headersHash = (urlHash + (headers?.hashCode() ?: 0)) * 31
        val payloadHash = (headersHash + (payload?.hashCode() ?: 0)) * 31
        return payloadHash + (cookieStorage?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SendBeaconRequest(url=" + url + ", headers=" + headers + ", payload=" + payload + ", cookieStorage=" + cookieStorage + ")"
    }
}
