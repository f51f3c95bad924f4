package unnamed

/** Steps of generated hashCode code. */
object BooleanHash {
    /** Adds the boolean's hash to the running hash and multiplies by 31. */
    @JvmStatic
    fun combine(hash: Int, value: Boolean): Int = (hash + value.hashCode()) * 31
}
