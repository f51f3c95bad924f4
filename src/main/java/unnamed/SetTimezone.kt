/*
 * Device command that sets a timezone name and an integer offset; both fields take part in
 * equality, hashing and the text form.
 */
package unnamed

class SetTimezone : DeviceCommand() {
    /**
     * Must be set before equals or hashCode run, since both read it and an unset lateinit throws.
     */
    lateinit var timezone: String
    var offset: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetTimezone) return false
        if (timezone != other.timezone) return false
        if (offset != other.offset) return false
        return true
    }

    override fun hashCode(): Int {
        var result = timezone.hashCode()
        result = 31 * result + offset
        return result
    }

    override fun toString(): String {
        return "SetTimezone(timezone=$timezone, offset=$offset)"
    }

}
