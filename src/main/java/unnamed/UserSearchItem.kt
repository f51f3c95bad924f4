package unnamed

/** A user that the messenger's global search found, by its id. */
data class UserSearchItem(val id: String) : GlobalSearchItem
