package unnamed

/** Where the push client mode comes from: the checker that tells a change of mode. */
interface ClientModeSource {
    val checker: Any
}
