package unnamed

/**
 * What StabilityListenerAdapter forwards to: told when the stability it watches changes.
 * (ObserverGroup, the keys of one LiveData, is another class of the same name.)
 */
interface ObserverGroup2 {
    fun onStabilityChanged()
}
