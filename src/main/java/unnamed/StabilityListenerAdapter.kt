/*
 * Wraps a StabilityObserver's onStabilityChanged as a function adapter whose equality and hash
 * come from a function reference bound to target, so two adapters for the same observer compare
 * equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class StabilityListenerAdapter : FunctionAdapter {

    @JvmField
    var target: StabilityObserver? = null

    /**
     * Throws if target was not set before dispatch.
     */
    fun dispatchStabilityChanged() {
        target!!.onStabilityChanged()
    }

    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(0, target, StabilityObserver::class.java, "onStabilityChanged", "onStabilityChanged()V", 0)

    override fun equals(other: Any?): Boolean =
        other is StabilityListenerAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
