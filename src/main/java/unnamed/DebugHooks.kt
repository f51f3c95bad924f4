package unnamed

/** A hook that the code marks its steps with; nothing tells of work it does, so it does none. */
object DebugHooks {
    @JvmStatic
    fun mark() = Unit
}
