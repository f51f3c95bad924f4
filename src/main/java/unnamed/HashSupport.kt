package unnamed

/** Steps of generated hashCode code: each adds a field's hash and multiplies by the factor. */
object HashSupport {
    @JvmStatic
    fun mixInt(value: Int, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    @JvmStatic
    fun mixString(hash: Int, factor: Int, value: String): Int = (hash + value.hashCode()) * factor

    @JvmStatic
    fun mixBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor
}
