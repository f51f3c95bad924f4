/*
 * Wraps a host name string as a value whose equality, hash and text form all come from that
 * string. of builds one and calls a fence after setting the value.
 */
package unnamed

public class Hostname {
    public lateinit var value: String

    override fun equals(other: Any?): Boolean = other is Hostname && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = Strings.wrap("Hostname(value=", value, ")")

    public companion object {
        @JvmStatic
        public fun of(value: String): Hostname {
            val hostname = Hostname()
            hostname.value = value
            SafePublication.fence()
            return hostname
        }
    }
}
