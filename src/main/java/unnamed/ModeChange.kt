/*
 * Wraps a mutable ImageSearchEvent mode as an ImageEvent data value.
 */
package unnamed

data class ModeChange(
    var mode: ImageSearchEvent): ImageEvent
