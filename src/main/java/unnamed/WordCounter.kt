/*
 * Counts words in text. Above 100 characters it estimates by dividing the whole length by 4.43,
 * ignoring start and end. Otherwise it trims the start..end slice, splits on runs of punctuation
 * or whitespace, and counts the non-empty pieces. Equality and hashing use text, start and end.
 */
package unnamed

class WordCounter(
    val start: Int,
    val end: Int,
    val text: CharSequence
) {
    /**
     * Computed once on first use; subSequence throws if start or end is out of range.
     */
    private val trimmedText: Lazy<String> = lazy { text.subSequence(start, end).toString() }

    val trimmed: String get() = trimmedText.value

    fun countWords(): Int {
        if (text.isEmpty()) return 0

        val length = text.length
        if (length > LONG_TEXT_THRESHOLD) {
            // Example: 250 characters gives 250 / 4.43 ≈ 56.4, truncated to 56.
            return (length / AVERAGE_WORD_LENGTH).toInt()
        }

        val trimmed = trimmed.trim()
        if (trimmed.isEmpty()) return 0

        // Example: "Hi, there!" splits into "Hi", "there" and a trailing empty piece, giving 2.
        return SEPARATOR_PATTERN.splitToSequence(trimmed).count { it.isNotEmpty() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WordCounter) return false
        if (text != other.text) return false
        if (start != other.start) return false
        return end == other.end
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }

    companion object {
        val SEPARATOR_PATTERN = "[\\p{Punct}\\s]+".toRegex()
        const val AVERAGE_WORD_LENGTH = 4.43
        const val LONG_TEXT_THRESHOLD = 100
    }
}
