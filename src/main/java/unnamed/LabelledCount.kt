/*
 * Pairs a label with a count. Two values are equal only when their runtime classes match and both
 * fields match.
 */
package unnamed

class LabelledCount(
    val label: String,
    val count: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LabelledCount

        if (label != other.label) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // The count is added as is, so a label hash h and count 5 give 31h + 5.
        result = 31 * result + count
        return result
    }
}
