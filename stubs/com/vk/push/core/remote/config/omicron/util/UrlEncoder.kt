// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): URL-encodes parameter values.
package com.vk.push.core.remote.config.omicron.util

import java.net.URLEncoder

object UrlEncoder {
    @JvmStatic
    fun encodeUtf8(value: String): String = URLEncoder.encode(value, "UTF-8")
}
