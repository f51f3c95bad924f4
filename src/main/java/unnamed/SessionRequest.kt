package unnamed

import androidx.compose.material3.SnackbarDuration

/** A message waiting to be shown by SuspendingSessionHolder: its text, its action's label and how long it stays. */
class SessionRequest {
    lateinit var message: String
    var actionLabel: String? = null
    lateinit var duration: SnackbarDuration
}
