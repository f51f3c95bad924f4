/*
 * Filter input recording when radio started and its source.
 */
package unnamed

import java.util.Date

data class RadioStartedFeedback(
    override val timestamp: Date,
    val from: String,
) : FilterInput()
