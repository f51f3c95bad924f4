package unnamed

/** A keyboard view that holds work (handlers, actions) to let go of when the keyboard is torn down. */
interface Destroyable {
    fun destroy()
}
