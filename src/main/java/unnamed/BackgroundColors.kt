/*
 * Holds an optional string for each side: top, right, left and bottom.
 */
package unnamed

data class BackgroundColors(
    @JvmField
    var top: String? = null,

    @JvmField
    var right: String? = null,

    @JvmField
    var left: String? = null,

    @JvmField
    var bottom: String? = null
)
