package unnamed

/** The kind of a sync block. */
interface SyncBlockType
