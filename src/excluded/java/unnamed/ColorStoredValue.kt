/*
 * Holds a name paired with an integer, and two instances are equal only when both name and value
 * match. The three-argument constructor does not keep marker. p returns the name and U returns the
 * integer.
 */
package unnamed

public class ColorStoredValue(@JvmField val name: kotlin.String, @JvmField val value: kotlin.Int): itr() {

    constructor(name: kotlin.String, value: kotlin.Int, marker: kotlin.Int) : this(name, value)

    fun U(): kotlin.Int {
        return value
    }

    public override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other !is ColorStoredValue) {
            return false
        }

        val that: ColorStoredValue = other

        if (name != that.name) {
            return false
        }
        return (value == that.value)
    }

    public override fun hashCode(): kotlin.Int {
        // The hash is name.hashCode() * 31 + value, so equal instances hash alike; an overflow
        // wraps instead of failing.
        val i: kotlin.Int = (name.hashCode() * 31)
        return (i + value.hashCode())
    }

    public override fun p(): String {
        return name
    }

    public override fun toString(): kotlin.String {
        return ("ColorStoredValue(name=" + name + ", value=" + v1a.d(value) + ")")
    }
}
