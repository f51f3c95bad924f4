package unnamed

/**
 * Both properties must be assigned before equals, hashCode or toString. Otherwise an
 * UninitializedPropertyAccessException is thrown.
 */
class Option {
    lateinit var value: String

    lateinit var displayText: String

    /**
     * @return `true` if [Option]'s field [value] is equal to [other] [Option]'s one,
     * `false` otherwise. The same rule is applied to [displayText].
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Option) return false

        if (value != other.value) return false
        if (displayText != other.displayText) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal options hash alike.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + displayText.hashCode()
        return result
    }

    override fun toString(): String =
        "Option(" +
                "value=$value, " +
                "displayText=$displayText" +
                ")"
}
