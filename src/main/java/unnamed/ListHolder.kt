package unnamed

/** A tree node whose children (TreeEntry) are walked in list order. */
class ListHolder(val items: List<TreeEntry>) : TreeEntry
