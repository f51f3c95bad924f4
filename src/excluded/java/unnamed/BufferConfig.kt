/*
 * Describes a buffer by capacity, start index and easing strategy. Each request gets a new
 * BufferImpl built from those three values, and the request itself is ignored. Equality and
 * hashing use the same three values.
 */
package unnamed

class BufferConfig(
    val capacity: Int = 300,
    val startIndex: Int = 0,
    val strategy: Easing = LinearEasing
) : BufferFactory {

    override fun create(request: BufferRequest): BufferInstance {
        return BufferImpl(capacity, startIndex, strategy)
    }

    override fun equals(other: Any?): Boolean {
        if (other is BufferConfig) {
            if (other.capacity == capacity && other.startIndex == startIndex && other.strategy == strategy) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return (capacity * 31 + strategy.hashCode()) * 31 + startIndex
    }
}
