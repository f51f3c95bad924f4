// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): URL-encodes parameter values
// (any value, as its string form; the one caller hands it an Any?).
package com.vk.push.core.remote.config.omicron.util

import java.net.URLEncoder

object UrlEncoder {
    @JvmStatic
    fun encodeUtf8(value: Any?): String = URLEncoder.encode(value.toString(), "UTF-8")
}
