// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): building server URLs and reading error bodies.
package com.vk.push.core.network.utils

import android.net.Uri
import com.vk.push.common.HostInfoProvider
import org.json.JSONObject

/** The server's error: its code and its message. */
data class ErrorResponse(val code: Int, val message: String)

fun Uri.Builder.hostInfo(provider: HostInfoProvider): Uri.Builder {
    val port = provider.port
    return scheme(provider.scheme).encodedAuthority(if (port == null) provider.host else provider.host + ":" + port)
}

/** True when the body is a JSON object with an "error" object. */
fun hasErrorBody(body: String?): Boolean = try {
    body != null && JSONObject(body).optJSONObject("error") != null
} catch (e: Exception) {
    false
}

fun parseErrorResponse(body: String?): ErrorResponse {
    val error = JSONObject(body ?: "{}").getJSONObject("error")
    return ErrorResponse(error.optInt("code"), error.optString("message"))
}
