/*
 * UI event carrying the warning text of a clicked warning button.
 */
package unnamed

data class WarningButtonClickEvent(val warning: String) : UiEvent {
    override fun toString(): String = "OnWarningButtonClick(waring=$warning)"
}
