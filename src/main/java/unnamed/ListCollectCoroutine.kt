/*
 * Flattens a tree of entries into a lazy sequence. A list recurses by wrapping each child in its
 * own sequence builder, and a leaf yields itself only when it carries a payload.
 */
package unnamed

class ListCollectCoroutine(private val node: TreeEntry) {

    /** Yields every leaf entry that carries a payload, descending into nested lists. */
    suspend fun collect(scope: YieldScope) {
        when (node) {
            is ListHolder -> {
                val iter = (node.items as Iterable<*>).iterator()
                while (iter.hasNext()) {
                    val child = iter.next() as TreeEntry
                    // Each child gets a fresh instance, so the nesting of sequences follows the
                    // depth of the tree.
                    val sequence = LazySequences.sequence(ListCollectCoroutine(child)::collect)
                    scope.yieldAll(LazySequences.iterator(sequence.block))
                }
            }
            is LeafEntry -> {
                if (node.payload != null) {
                    scope.yieldValue(node)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
