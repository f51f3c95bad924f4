/*
 * Serializable wrapper carrying one background effect identifier string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class BackgroundEffectId(val value: String)
