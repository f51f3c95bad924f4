/*
 * Reads values from a header map: the charset from Content-Type, and boolean, string or list
 * values found under a HeaderKey's name. A null map gives the defaults ISO-8859-1, false, null and
 * an empty list.
 */
package unnamed

import java.net.URLDecoder
import java.nio.charset.Charset

public object HeaderParser {
    public val DEFAULT_CHARSET: Charset = Charsets.ISO_8859_1

    public fun parseCharset(headers: Map<String, String>?): Charset {
        if (headers == null) return DEFAULT_CHARSET
        val contentType = headers["Content-Type"]
        if (contentType != null) {
            // Parameters start after the first ';' part, e.g. "text/html; charset=UTF-8" yields
            // "charset=UTF-8" at index 1, which gives UTF-8; the key must match "charset" exactly.
            val split = contentType.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (index in 1 until split.size) {
                val param = split[index].trim { it <= ' ' }
                val keyValue = param.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (keyValue.size == 2 && keyValue[0] == "charset") {

                    // Charset.forName throws for an unknown or malformed name.
                    return Charset.forName(keyValue[1])
                }
            }
        }
        return DEFAULT_CHARSET
    }

    public fun getBoolean(headers: Map<String, String>?, key: HeaderKey): Boolean {
        val value = getString(headers, key) ?: return false
        // Only "true", in any letter case, gives true.
        return value.toBoolean()
    }

    public fun getString(headers: Map<String, String>?, key: HeaderKey): String? {
        // The lookup uses key.name exactly as the map stores it.
        return headers?.get(key.name)
    }

    public fun getList(headers: Map<String, String>?, key: HeaderKey): List<String> {
        val list = ArrayList<String>()
        val value = getString(headers, key)
        if (!value.isNullOrEmpty()) {
            val entries = value.split((",".toRegex())).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (element in entries) {
                // Entries that fail to decode are skipped; "a%20b, c" gives ["a b", "c"].
                runCatching {
                    URLDecoder.decode(element.trim { it <= ' ' }, "UTF-8")?.let { list.add(it) }
                }
            }
        }
        return list.toList()
    }
}
