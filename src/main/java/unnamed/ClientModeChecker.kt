package unnamed

/** Checks the push client mode against the one stored. */
interface ClientModeChecker {
    val modeStore: ClientModeStore
}
