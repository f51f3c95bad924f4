/*
 * Holds an optional font size for a player debug view, with value equality on that size; hashCode
 * uses the size's packedValue and is 0 when no size is set.
 */
package unnamed

class PlayerDebugViewConfig {
    @JvmField
    var fontSize: TextSize? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PlayerDebugViewConfig
        return fontSize == other.fontSize
    }

    override fun hashCode(): Int = fontSize?.let { it.packedValue.hashCode() } ?: 0

    override fun toString(): String = "PlayerDebugViewConfig(fontSize=$fontSize)"
}
