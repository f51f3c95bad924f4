/*
 * Serializable spoiler view properties: a required particle color plus optional particle tuning
 * values.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SpoilerViewCustomProps(
    val particleColor: String,
    val particleDensity: Float?,
    val particleLifetime: Float?,
    val particleSize: Float?,
    val particleVelocity: Float?,
) {
    companion object
}
