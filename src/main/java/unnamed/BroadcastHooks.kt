package unnamed

/**
 * A probe that marks where a broadcast receiver starts handling a broadcast. It takes nothing and
 * returns nothing, and this build watches it nowhere.
 */
object BroadcastHooks {
    @JvmStatic
    fun beforeReceive() {
    }
}
