package unnamed

/** The scope a LazySequences block yields its values through, in order, into the given sink. */
class YieldScope(private val sink: MutableList<Any?>) {
    suspend fun yieldValue(value: Any?) {
        sink.add(value)
    }

    suspend fun yieldAll(values: Iterator<Any?>) {
        values.forEach { sink.add(it) }
    }
}
