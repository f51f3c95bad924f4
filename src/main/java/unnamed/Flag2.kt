/*
 * Serializable string key/value pair whose toString prints the label Flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Flag2(
    val key: String,
    val value: String,
) {
    override fun toString(): String = "Flag(key=$key, value=$value)"
}
