package unnamed

/** A paged list layout as IndexWindowCache reads it: page size, offset and item positions. */
interface PageLayout {
    val pageSize: Int
    val offset: Int

    /** The item index shown at an adapter position. */
    fun indexAt(position: Int): Int

    /** The adapter position of an item index. */
    fun positionOf(index: Int): Int

    fun itemCount(): Int
}
