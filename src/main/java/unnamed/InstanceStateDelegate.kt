package unnamed

/**
 * What a StickyRecyclerView hands the saving and restoring of its instance state to; when none is
 * set, the view saves and restores its state as a plain RecyclerView.
 */
interface InstanceStateDelegate
