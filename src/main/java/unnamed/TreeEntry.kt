package unnamed

/** A node of a tree of entries: a ListHolder of children or a LeafEntry (ListCollectCoroutine). */
interface TreeEntry
