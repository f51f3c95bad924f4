/*
 * Wraps a mutable, nullable ActivationInfo; two holders are equal when their info values are
 * equal, and toString prints NTP(info=...).
 */
package unnamed

class NtpInfoHolder : InfoHolder {
    @JvmField
    var info: ActivationInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NtpInfoHolder) {
            return false
        }
        return info == other.info
    }

    override fun hashCode(): Int = info!!.hashCode()

    override fun toString(): String {
        return "NTP(info=$info)"
    }
}
