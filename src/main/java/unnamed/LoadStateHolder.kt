package unnamed

/** Holds a loader's current state (a CompletedState once loaded). */
interface LoadStateHolder {
    fun current(): Any?
}
