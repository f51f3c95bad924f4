/*
 * Pairs a resource id with an optional text appearance id and gives the pair value equality. Both
 * fields are mutable and feed into hashCode. Changing them while the object sits in a hash-based
 * collection would therefore stop it from being found.
 */
package unnamed

class TextResourceWithStyle {
    @JvmField
    var resource: Int = 0
    @JvmField
    var textAppearance: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextResourceWithStyle) {
            return false
        }
        if (this.resource != other.resource) {
            return false
        }
        if (this.textAppearance != other.textAppearance) {
            return false
        }
        return true
    }

    fun getResource(): Int {
        return this.resource
    }

    fun getTextAppearance(): Int? {
        return this.textAppearance
    }

    /**
     * A null appearance contributes 0. For example, resource 5 with no appearance hashes to 5 * 31
     * = 155.
     */
    override fun hashCode(): Int {
        val seed = this.resource.hashCode() * 31
        val appearance = this.textAppearance
        return seed + (if (appearance == null) 0 else appearance.hashCode())
    }

    override fun toString(): String {
        return "TextResourceWithStyle(resource=" + this.resource + ", textAppearance=" + this.textAppearance + ")"
    }
}
