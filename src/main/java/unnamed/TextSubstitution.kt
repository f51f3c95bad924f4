/*
 * Holds an original string with an optional substituted text, a flag for which one is shown, and a
 * cached text layout, and the three mutable values change only through their setters. Equality and
 * hashCode cover all four values, so changing a field changes the hash, and a mutated instance can
 * be lost inside a hash-based collection.
 */
package unnamed

class TextSubstitution(
    val original: String,
    private var text: String?
) {
    private var layoutCache: TextLayoutCache? = null
    private var showingSubstitution: Boolean = false

    fun getLayoutCache(): TextLayoutCache? = layoutCache

    fun getText(): String? = text

    fun isShowingSubstitution(): Boolean = showingSubstitution

    fun setLayoutCache(layoutCache: TextLayoutCache?) {
        this.layoutCache = layoutCache
    }

    fun setShowingSubstitution(showingSubstitution: Boolean) {
        this.showingSubstitution = showingSubstitution
    }

    fun setText(text: String?) {
        this.text = text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitution) return false
        if (original != other.original) return false
        if (text != other.text) return false
        if (showingSubstitution != other.showingSubstitution) return false
        if (layoutCache != other.layoutCache) return false
        return true
    }

    override fun hashCode(): Int {
        var result = original.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + showingSubstitution.hashCode()
        result = 31 * result + (layoutCache?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Omits original and text, printing only the cache and the flag.
        return "TextSubstitution(layoutCache=$layoutCache, isShowingSubstitution=$showingSubstitution)"
    }
}
