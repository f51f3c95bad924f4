package unnamed

/** An error event that names the entry it belongs to by id. */
open class ErrorEvent2(val id: String)
