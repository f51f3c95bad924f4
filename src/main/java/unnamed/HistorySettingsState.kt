package unnamed

/** The history settings part of an AuthorizedState; its initial state passes false. */
data class HistorySettingsState(val enabled: Boolean)
