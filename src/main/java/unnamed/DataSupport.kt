package unnamed

/** Steps of generated hashCode and toString code. */
object DataSupport {
    /** Adds the list's hash to the running hash and multiplies by the factor. */
    @JvmStatic
    fun mixList(list: List<*>, hash: Int, factor: Int): Int = (hash + list.hashCode()) * factor

    /** Starts a toString text: prefix, value, the int's label, the int and the next label. */
    @JvmStatic
    fun startWithInt(prefix: String, value: String, intLabel: String, nextLabel: String, number: Int): StringBuilder =
        StringBuilder(prefix).append(value).append(intLabel).append(number).append(nextLabel)
}
