/*
 * Holds a weight, a fill flag and an optional cross-axis alignment, with value equality over all
 * three. The defaults are weight 0 and fill true.
 */
package unnamed

class RowColumnParentData {

    @JvmField
    var weight: Float = 0.0f

    @JvmField
    var fill: Boolean = true

    @JvmField
    var crossAxisAlignment: CrossAxisAlignment? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RowColumnParentData) {
            return false
        }
        // compareTo treats NaN as equal to NaN and separates 0.0f from -0.0f, matching
        // weight.hashCode(), which == alone would not.
        if (weight.compareTo(other.weight) != 0) {
            return false
        }
        if (fill != other.fill) {
            return false
        }
        if (crossAxisAlignment != other.crossAxisAlignment) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines weight and fill first; a null alignment then adds 0 before the final
        // multiplication by 31.
        val result = HashCodes.hashWithBoolean(weight.hashCode() * 31, 31, fill)
        val alignment = crossAxisAlignment
        // The trailing factor stands for flowLayoutData, which is always null
        return (result + (alignment?.hashCode() ?: 0)) * 31
    }

    override fun toString(): String =
        "RowColumnParentData(weight=$weight, fill=$fill, crossAxisAlignment=$crossAxisAlignment, flowLayoutData=null)"
}
