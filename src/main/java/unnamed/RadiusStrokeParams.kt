/*
 * Mutable holder for a radius, a fill colour and an optional stroke colour and width, compared and
 * hashed field by field.
 */
package unnamed

class RadiusStrokeParams {

    var radius: Float = 0f
    var color: Int = 0
    var strokeColor: Int? = null
    var strokeWidth: Float? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadiusStrokeParams) return false

        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps equals
        // consistent with radius.hashCode.
        if (radius.compareTo(other.radius) != 0) return false
        if (color != other.color) return false
        if (strokeColor != other.strokeColor) return false
        if (strokeWidth != other.strokeWidth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = radius.hashCode()
        result = 31 * result + color
        result = 31 * result + (strokeColor?.hashCode() ?: 0)
        result = 31 * result + (strokeWidth?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Params(radius=$radius, color=$color, strokeColor=$strokeColor, strokeWidth=$strokeWidth)"
    }
}
