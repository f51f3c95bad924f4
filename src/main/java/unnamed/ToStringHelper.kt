package unnamed

/** Steps of generated toString code. */
object ToStringHelper {
    /** The value between its opening and closing text. */
    @JvmStatic
    fun enclose(prefix: String, suffix: String, value: Any?): String = prefix + value + suffix
}
