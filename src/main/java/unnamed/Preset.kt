/*
 * Serializable pair of an optional preset name and option, both defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Preset(
    var name: PresetName? = null,
    var option: PresetOption? = null,
)
