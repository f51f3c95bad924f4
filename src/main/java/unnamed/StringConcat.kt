package unnamed

/** Joins two strings as Kotlin's string templates do: a null part reads "null". */
object StringConcat {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second
}
