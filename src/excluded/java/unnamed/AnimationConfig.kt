/*
 * Groups fifteen animation and drawing settings, each with a default, and gives the class value
 * equality over all of them. Nullable settings such as tint, duration, pivot and delay mean "not
 * set". An empty instance has a zero-ARGB fill, RECT shape, zero counts, rotation and scale,
 * visible false and alpha 1.
 */
package unnamed

internal class AnimationConfig(
    val tint: ItemLookup2? = null,
    val fill: ItemLookup2 = ColorHolder(colorFromArgb(0)),
    val durationMillis: Long? = null,
    val shape: ShapeKind = ShapeKind.RECT,
    val iterations: Int = 0,
    val reverse: Boolean = false,
    val mirror: Boolean = false,
    val repeatCount: Int = 0,
    val loop: Int = 0,
    val rotation: Float = 0F,
    val pivot: Metrics? = null,
    val delayMillis: Long? = null,
    val scale: Float = 0F,
    val visible: Boolean = false,
    val alpha: Float = 1f,
) {
    /**
     * Two configs are equal only when every one of the fifteen settings matches, so a change to
     * any single setting makes the instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimationConfig) return false
        // Floats are compared with compareTo rather than ==, so NaN equals NaN and 0f differs from
        // -0f; this matches Float.hashCode, which keeps equals and hashCode consistent.
        return tint == other.tint &&
                fill == other.fill &&
                durationMillis == other.durationMillis &&
                shape == other.shape &&
                iterations == other.iterations &&
                reverse == other.reverse &&
                mirror == other.mirror &&
                repeatCount == other.repeatCount &&
                loop == other.loop &&
                rotation.compareTo(other.rotation) == 0 &&
                pivot == other.pivot &&
                delayMillis == other.delayMillis &&
                scale.compareTo(other.scale) == 0 &&
                visible == other.visible &&
                alpha.compareTo(other.alpha) == 0
    }

    /**
     * Folds the same fifteen settings as equals, in the same order, with the usual 31 multiplier,
     * so equal configs always hash alike.
     */
    override fun hashCode(): Int {
        // A null nullable setting adds 0, so a null tint and a tint whose hash is 0 give the same
        // start value.
        var result = tint?.hashCode() ?: 0
        result = 31 * result + fill.hashCode()
        result = 31 * result + (durationMillis?.hashCode() ?: 0)
        result = 31 * result + shape.hashCode()
        result = 31 * result + iterations
        result = 31 * result + reverse.hashCode()
        result = 31 * result + mirror.hashCode()
        result = 31 * result + repeatCount
        result = 31 * result + loop

        result = 31 * result + rotation.hashCode()
        result = 31 * result + (pivot?.hashCode() ?: 0)
        result = 31 * result + (delayMillis?.hashCode() ?: 0)
        result = 31 * result + scale.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }
}
