package unnamed

/** Comparisons of packed long values, such as Compose colours. */
object LongValues {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second
}
