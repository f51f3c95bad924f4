package unnamed

/** A block of a library sync, told apart by its type. */
interface SyncBlock {
    val type: SyncBlockType
}
