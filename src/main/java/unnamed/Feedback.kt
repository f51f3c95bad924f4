package unnamed

import java.util.Date

/**
 * A listening feedback event (TrackStartedFeedback): when it happened and where from.
 */
interface Feedback {
    val timestamp: Date

    fun getFrom(): String
}
