/*
 * Exposes a Long by invoking provider on every read and casting the result to TimeValue. Two
 * adapters are equal when their provider functions are equal, and hashCode comes from that same
 * function.
 */
package unnamed

class DelegatingFunctionAdapter : TimeValueSource, FunctionDelegateProvider {
    @JvmField
    var provider: Function0<*>? = null

    override val value: Long
        get() = (provider!!.invoke() as TimeValue).value

    override fun equals(other: Any?): Boolean {
        if (other is TimeValueSource && other is FunctionDelegateProvider) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = provider as Function<*>

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
