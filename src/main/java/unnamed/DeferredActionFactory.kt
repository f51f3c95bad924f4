package unnamed

/** An action of kind [kind] that the screen [owner] runs later. */
class DeferredActionFactory(val owner: Any, val kind: Int)
