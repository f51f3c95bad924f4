/*
 * Wraps a string; every construction calls value.a0() on it.
 */
package unnamed

data class KnownValue(@JvmField val value: String) : ValueResult {
    init {
        value.a0()
    }

    override fun toString(): String = "Known(value=$value)"
}
