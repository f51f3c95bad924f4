package unnamed

/**
 * The changes of the address book since the last sync.
 */
class ContactSnapshot<T>(
    val added: ArrayList<T>,
    val updated: ArrayList<T>,
    val deleted: ArrayList<T>,
)
