/*
 * Wraps a nullable string, and bases equality, hashing and the text form on that string.
 */
package unnamed

class RequestId {
    @JvmField
    var stringValue: String? = null

    public override fun equals(o: Any?): Boolean {
        if (o is RequestId) {
            return this.stringValue == o.stringValue
        }
        return false
    }

    /**
     * stringValue must be non-null here, because a null value makes this throw a
     * NullPointerException.
     */
    public override fun hashCode(): Int {
        return this.stringValue!!.hashCode()
    }

    override fun toString(): String {
        return describe(this.stringValue)
    }

    companion object {
        @JvmStatic
        fun describe(s: String?): String {
            return "RequestId(stringValue=" + s + ')'
        }
    }
}
