/*
 * Serializable data holder carrying a single initial delay, printed as Linear(initDelay=...).
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LinearSpec(
    val initDelay: DelayValue
) : SharedDefaults {
    override fun toString(): String = "Linear(initDelay=$initDelay)"

    companion object
}
