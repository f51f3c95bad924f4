package unnamed

/** What ErrorForwarder2 reports to: the error sink and the session whose current entry it checks. */
interface ErrorTarget {
    val session: EntrySession

    fun onError(error: Throwable?)
}
