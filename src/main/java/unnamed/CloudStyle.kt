/*
 * A style value holding a color, a corner radius in pixels and optional paddings, with equality,
 * hashing and text form defined over all three fields.
 */
package unnamed

public class CloudStyle : StyleBase {
    @JvmField
    var color: Long = 0L

    @JvmField
    var cornerRadiusPx: Float = 0f

    @JvmField
    var paddingsPx: RangePaddings? = null

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CloudStyle) {
            return false
        }
        if (!LongValues.areEqual(color, other.color)) {
            return false
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (java.lang.Float.compare(cornerRadiusPx, other.cornerRadiusPx) != 0) {
            return false
        }
        if (paddingsPx != other.paddingsPx) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // The color hash is multiplied by 31 and folded with the radius by Hashing.combine, then
        // the paddings hash is added, or 0 when paddings are null.
        val i = color.hashCode() * 31
        val combined = Hashing.combine(cornerRadiusPx, i, 31)
        return (paddingsPx?.hashCode() ?: 0) + combined
    }

    public override fun toString(): String {
        return "Cloud(color=" + ColorValue.describe(color) + ", cornerRadiusPx=" + cornerRadiusPx + ", paddingsPx=" + paddingsPx + ')'
    }
}
