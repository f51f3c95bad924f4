/*
 * Immutable text style values; DEFAULT leaves size and spacing UNSPECIFIED, sets no font or color,
 * line height 0 and maxLines -1.
 */
package unnamed

data class TextStyle(
    @JvmField val fontSize: Long,
    @JvmField val bold: Boolean,
    @JvmField val letterSpacing: Long,
    @JvmField val fontFamily: String?,
    @JvmField val color: String?,
    @JvmField val lineHeight: Float,
    @JvmField val maxLines: Int
) {
    companion object {
        @JvmField
        val DEFAULT: TextStyle = TextStyle(TextUnits.UNSPECIFIED, false, TextUnits.UNSPECIFIED, null, null, 0F, -1)
    }
}
