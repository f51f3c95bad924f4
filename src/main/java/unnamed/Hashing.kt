package unnamed

/** Steps of generated hashCode code. */
object Hashing {
    /** Adds the value's hash (0 for null) to the running hash and multiplies by 31. */
    @JvmStatic
    fun combine(hash: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * 31

    /** Adds the float's hash to the running hash and multiplies by the factor. */
    @JvmStatic
    fun combine(value: Float, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}
