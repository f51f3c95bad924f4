package unnamed

/** A tree leaf; one without a payload is skipped when the tree is collected. */
class LeafEntry(val payload: Any?) : TreeEntry
