package unnamed

/**
 * An optional dependency: the value that the component holds, or [EMPTY] when it holds none.
 */
class IslandState<T>(@JvmField val value: T?) {

    companion object {
        @JvmField
        val EMPTY: IslandState<Nothing> = IslandState(null)
    }
}
