/*
 * Combines two qwk0 operands and reports each of the four measures as the minuend's value minus
 * the subtrahend's, floored at zero. Both fields must be set before any measure or hashCode call,
 * or `!!` throws. Equality and toString are based on the pair of operands.
 */
package unnamed

class ClampedDifference : qwk0 {
    @JvmField
    var minuend: qwk0? = null

    @JvmField
    var subtrahend: qwk0? = null

    override fun a(density: aoe, direction: v6s): Int {
        // Example: 10 − 14 = −4, which is returned as 0; 14 − 10 returns 4. The other three
        // measures use the same flooring.
        val i = minuend!!.a(density, direction) - subtrahend!!.a(density, direction)
        return if (i < 0) 0 else i
    }

    override fun b(density: aoe): Int {
        val i = minuend!!.b(density) - subtrahend!!.b(density)
        return if (i < 0) 0 else i
    }

    override fun c(density: aoe): Int {
        val i = minuend!!.c(density) - subtrahend!!.c(density)
        return if (i < 0) 0 else i
    }

    override fun d(density: aoe, direction: v6s): Int {
        val i = minuend!!.d(density, direction) - subtrahend!!.d(density, direction)
        return if (i < 0) 0 else i
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClampedDifference) {
            return false
        }
        return other.minuend == minuend && other.subtrahend == subtrahend
    }

    override fun hashCode(): Int {
        // The usual 31 multiplier combines the two operand hashes, so swapping the operands
        // usually changes the hash, which matches equals being order-sensitive.
        val i = minuend!!.hashCode() * 31
        return subtrahend!!.hashCode() + i
    }

    override fun toString() = "($minuend - $subtrahend)"
}
