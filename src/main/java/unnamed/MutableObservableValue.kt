package unnamed

/**
 * A state that ListenerDispatcher publishes a listener's items to: its current value, and publish
 * to set a new one.
 */
interface MutableObservableValue {
    val value: Any?

    fun publish(value: Any?)
}
