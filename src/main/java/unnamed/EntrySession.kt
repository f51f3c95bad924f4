package unnamed

/** A session that tracks one current entry (a TrackedEntry while one is shown). */
open class EntrySession {
    var current: Any? = null
}
