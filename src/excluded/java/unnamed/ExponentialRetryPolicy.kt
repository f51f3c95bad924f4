/*
 * A serializable retry-delay policy holding one mutable initial delay, with a toString that shows
 * it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExponentialRetryPolicy(
    @JvmField var initDelay: DelayValue
) : RetryDelayPolicy {

    override fun toString(): String = "Exponential(initDelay=$initDelay)"

    companion object
}
