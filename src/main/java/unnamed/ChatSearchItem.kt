package unnamed

/** A chat that the messenger's global search found, by its id. */
data class ChatSearchItem(val id: String) : GlobalSearchItem
