package unnamed

/**
 * An enum that the shrinker turned into an Int: the value is the constant's ordinal plus one, and 0
 * stands for null.
 */
object EnumUnboxing {
    /** The ordinal of an unboxed enum value; null (0) fails as a null enum's ordinal would. */
    @JvmStatic
    fun ordinal(value: Int): Int {
        if (value == 0) throw NullPointerException("ordinal of a null enum")
        return value - 1
    }
}
