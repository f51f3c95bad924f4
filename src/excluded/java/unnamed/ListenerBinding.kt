package unnamed

/**
 * Represents the binding of an input session.
 */
class ListenerBinding(
    @JvmField val stateHolder: InputSessionHolder,
    @JvmField val listener: InputListener) {
    /**
     * Dispatches a state change to the listener, if the binding is still active.
     */
    fun dispatch(previous: InputValue, current: InputValue) {
        // A binding replaced in stateHolder stays silent, even if it is still referenced
        // elsewhere.
        if ((stateHolder.current.get() as ListenerBinding?) == this) {
            listener.onValueChanged(previous, current)
        }
    }
}
