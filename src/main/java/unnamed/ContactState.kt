package unnamed

/** What a pay contact field shows: its text and its error, if any. */
data class ContactState(val currentText: String, val errorState: ErrorState = NoError)
