/*
 * Data class holding workSpecId, generation and systemId; equality compares all three.
 */
package unnamed

data class SystemIdInfo(
    @JvmField val workSpecId: String,
    @JvmField val generation: Int,
    @JvmField val systemId: Int,
)
