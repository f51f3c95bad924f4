package unnamed

/**
 * The kind of a music wave: DEFAULT for the default wave and radio, or a custom wave's own type.
 */
open class WaveType {
    companion object {
        @JvmField
        val DEFAULT = WaveType()
    }
}
