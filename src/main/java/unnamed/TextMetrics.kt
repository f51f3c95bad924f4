/*
 * Holds a label with a width and height and gives them value equality. Two instances are equal
 * when all three match, and hashCode folds the label, width and height together through
 * BlurHashKey.combine.
 */
package unnamed

class TextMetrics {
    var label: String? = null
    var width: Float = 0f
    var height: Float = 0f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMetrics) return false
        val metrics = other
        if (label != metrics.label) return false
        if (width.compareTo(metrics.width) != 0) return false
        if (height.compareTo(metrics.height) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        val labelHash = label!!.hashCode() * 31
        val combined = BlurHashKey.combine(this.width, labelHash, 31)
        return height.hashCode() + combined
    }
}
