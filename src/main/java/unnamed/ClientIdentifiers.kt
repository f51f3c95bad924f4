/*
 * Holds a required from value and four optional identifier strings that default to null.
 */
package unnamed

data class ClientIdentifiers(
        val from: String,
        val deviceid: String? = null,
        val puid: String? = null,
        val vpuid: String? = null,
        val yandexuid: String? = null
)
