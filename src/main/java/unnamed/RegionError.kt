/*
 * A region load event for a failure, holding a tag, a region, an exception and a millisecond
 * timestamp as public mutable fields with value equality. Region may stay null.
 */
package unnamed

class RegionError : RegionLoadEvent() {
    @JvmField
    var tag: String? = null
    @JvmField
    var region: String? = null
    @JvmField
    var error: RuntimeException? = null
    @JvmField
    var timestampMs: Long = 0

    override fun getTimestampMs(): Long {
        return timestampMs
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RegionError) {
            return false
        }
        // Compares tag, region, error and timestamp in that order; this object's tag and error
        // must be non-null or the call throws.
        return this.tag!! == other.tag && this.region == other.region && this.error!! == other.error && this.timestampMs == other.timestampMs
    }

    /**
     * Tag and error must be non-null here. A null region hashes as 0.
     */
    override fun hashCode(): Int {
        // Example: tag hash 1, null region, error hash 2 and timestamp 0 give f = (1*31+0)*31 =
        // 961, i = (2+961)*31 = 29853, and a result of 29853.
        val f = (this.tag!!.hashCode() * 31 + (this.region?.hashCode() ?: 0)) * 31
        val i = (this.error!!.hashCode() + f) * 31
        return java.lang.Long.hashCode(this.timestampMs) + i
    }

    override fun toString(): String {
        val sb = StringBuilder("Error(tag=")
        sb.append(this.tag)
        sb.append(", region=")
        sb.append(this.region)
        sb.append(", error=")
        sb.append(this.error)
        sb.append(", timestampMs=")
        // Appends the timestamp and the closing ')' and returns the finished string.
        return CommonUtils5.appendLongChar(sb, this.timestampMs, ')')
    }
}
