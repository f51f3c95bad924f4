package unnamed

import java.util.Date

/**
 * The base of the radio feedback events (RadioStartedFeedback): each has a time stamp.
 */
abstract class FilterInput {
    abstract val timestamp: Date
}
