/*
 * Mutable box whose equality and hash depend on its value alone: wrappers with equal values, or
 * both null, are equal, and null hashes to 0.
 */
package unnamed

class ValueWrapper : ValueHolder7 {
    @JvmField
    var value : Any? = null

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
    override fun equals(other: Any?) : Boolean {
        return when {
            this === other -> {
                true
            }

            other !is ValueWrapper -> {
                false
            }

            value != other.value -> {
                false
            }

            else -> {
                true
            }
        }
    }
}
