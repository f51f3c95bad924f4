package unnamed

/**
 * What StabilityListenerAdapter forwards to: told when the stability it watches changes.
 */
interface StabilityObserver {
    fun onStabilityChanged()
}
