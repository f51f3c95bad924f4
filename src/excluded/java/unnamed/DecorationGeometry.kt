/*
 * Holds the geometry drawn for one decoration: the decoration itself, its per-line rectangles, and
 * optional background path, border path, border stroke and particle system. It gives value
 * equality, a hash and a text form over all six fields.
 */
package unnamed

class DecorationGeometry {
    /**
     * decoration and lineRects are lateinit, so equals, hashCode and toString all throw if either
     * is read before it has been set.
     */
    lateinit var decoration: Decoration
    lateinit var lineRects: List<*>

    @JvmField
    var backgroundPath: DecorationPath? = null

    @JvmField
    var borderPath: DecorationPath? = null

    @JvmField
    var borderStroke: StrokeStyle? = null

    @JvmField
    var particleSystem: ParticleSystem? = null

    override fun equals(other: Any?): Boolean {
        // A reference to the same object returns true at once; otherwise all six fields must be
        // equal.
        if (this !== other) {
            if (other is DecorationGeometry) {
                if (decoration == other.decoration && lineRects == other.lineRects &&
                    backgroundPath == other.backgroundPath && borderPath == other.borderPath &&
                    borderStroke == other.borderStroke && particleSystem == other.particleSystem
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val first = decoration.hashCode() * 31
        val withRects = HashCodes.combine(lineRects, first, 31)
        // Each nullable field adds its hash, or 0 when null, and the sum is multiplied by 31; the
        // last field is added without the multiply. For example, with all four nullable fields
        // null, the result is the value from HashCodes.combine times 31 cubed.
        val withBackground = (withRects + (backgroundPath?.hashCode() ?: 0)) * 31
        val withBorder = (withBackground + (borderPath?.hashCode() ?: 0)) * 31
        val withStroke = (withBorder + (borderStroke?.hashCode() ?: 0)) * 31
        return withStroke + (particleSystem?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DecorationGeometry(decoration=" + decoration + ", lineRects=" + lineRects +
            ", backgroundPath=" + backgroundPath + ", borderPath=" + borderPath +
            ", borderStroke=" + borderStroke + ", particleSystem=" + particleSystem + ")"
    }
}
