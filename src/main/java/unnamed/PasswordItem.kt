package unnamed

/** A row of the saved passwords list, matched across updates by its key. */
interface PasswordItem {
    val key: Any?
}
