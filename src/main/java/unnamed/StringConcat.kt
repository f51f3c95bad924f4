package unnamed

/** Joins strings as Kotlin's string templates do: a null part reads "null". */
object StringConcat {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")

    /** prefix, the number, then suffix. */
    @JvmStatic
    fun wrapLong(value: Long, prefix: String, suffix: String): String = prefix + value + suffix
}
