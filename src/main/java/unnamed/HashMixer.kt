package unnamed

/** Steps of generated hashCode code. */
object HashMixer {
    /** Adds the long's hash to the running hash and multiplies by the factor. */
    @JvmStatic
    fun mixLong(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor
}
