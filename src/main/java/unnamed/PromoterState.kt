/*
 * Holds the mutable content and styling of a promoter: its label, items, count, background and
 * border processors with their sizes, padding, gravity and text metrics. It gives the class value
 * equality over every property declared here, with `hashCode` folding the same fourteen
 * properties.
 */
package unnamed

class PromoterState : BaseState() {

    /**
     * Both `label` and `items` must be assigned before `equals` or `hashCode` runs, since both
     * methods read them and reading an unassigned `lateinit` property throws.
     */
    lateinit var label: String

    lateinit var items: List<Any?>

    var count: Int = 0

    /**
     * A null processor compares equal only to null and adds 0 to the hash.
     */
    var background: FrameProcessor? = null
    var cornerRadius: Float = 0f

    var border: FrameProcessor? = null
    var borderWidth: Float = 0f

    var paddingTop: Float = 0f
    var gravity: Int = 0

    var maxLines: Int = 0
    var letterSpacing: Float = 0f
    var lineSpacing: Float = 0f
    var textSize: Float = 0f
    var alpha: Float = 0f
    /**
     * The identity check returns early. Otherwise every field must match, with the floats compared
     * using `==`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoterState) return false

        return label == other.label &&
            background == other.background &&
            cornerRadius == other.cornerRadius &&
            border == other.border &&
            borderWidth == other.borderWidth &&
            paddingTop == other.paddingTop &&
            gravity == other.gravity &&
            maxLines == other.maxLines &&
            letterSpacing == other.letterSpacing &&
            lineSpacing == other.lineSpacing &&
            textSize == other.textSize &&
            alpha == other.alpha &&
            count == other.count &&
            items == other.items
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, letting Int overflow wrap.
        // For example, with `items` hashing to 5, the second step gives `31 * labelHash + 5`.
        var result = label.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + (border?.hashCode() ?: 0)
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + paddingTop.hashCode()
        result = 31 * result + gravity.hashCode()
        result = 31 * result + maxLines.hashCode()
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + lineSpacing.hashCode()
        result = 31 * result + textSize.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + count.hashCode()
        return result
    }
}
