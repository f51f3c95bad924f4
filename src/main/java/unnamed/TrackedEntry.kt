package unnamed

/** An entry that a session tracks, known by its id. */
open class TrackedEntry(val id: String)
