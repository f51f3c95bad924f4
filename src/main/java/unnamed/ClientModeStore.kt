package unnamed

/** The stored push client mode. */
interface ClientModeStore {
    /** Whether the mode differs from the one stored last. */
    suspend fun hasModeChanged(): Boolean
}
