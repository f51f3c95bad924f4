/*
 * Serializable track with a required id and a nullable album id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class Track(
    val id: String,
    val albumId: String?,
)
