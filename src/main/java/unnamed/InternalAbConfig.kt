/*
 * Serializable A/B setup of test ids, flags and slots, with DEFAULT holding an empty list, default
 * InternalFlags and empty slots.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class InternalAbConfig(
    val testIds: List<String>,
    val flags: InternalFlags,
    val slots: String
) {
    internal companion object {
        val DEFAULT = InternalAbConfig(emptyList(), InternalFlags(), "").also {
            Logger6.log()
        }
    }

}
