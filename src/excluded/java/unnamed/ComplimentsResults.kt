/*
 * Wraps a ComplimentsState as a SharedState, with value equality from the data class.
 */
package unnamed

data class ComplimentsResults(
    val state: ComplimentsState
) : SharedState
