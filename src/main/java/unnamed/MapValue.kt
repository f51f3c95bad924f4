/*
 * Two MapValue objects are equal when their wrapped values are equal as maps, and the hash comes
 * from the wrapped value.
 */
package unnamed

class MapValue(value: Any) : ValueHolder8(value) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapValue) return false

        if (value as Map<*, *> != other.value as Map<*, *>) return false

        return true
    }

    override fun hashCode() = value.hashCode()
}
