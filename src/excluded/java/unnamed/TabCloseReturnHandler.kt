/*
 * Handles tab-close events for the one tab it tracks. It navigates back to the suggest screen, in
 * its incognito variant when the scope is incognito, and returns true only in that case. That
 * requires a closing event with an independent-tab or last-tab reason at index 0, whose details
 * have no target and a count of zero.
 */
package unnamed

class TabCloseReturnHandler(
    val navigator: FeatureState
) : TabCloseHandler {
    /**
     * While this is null, handle returns false for every scope.
     */
    var tab: TabScope? = null
    override fun handle(scope: TabScope, event: TabEvent): Boolean {
        if (tab != scope) {

            return false
        }
        if (event.closing) {
            val reason = event.reason as TabCloseReason
            // Only these two close reasons can lead to navigation.
            if (reason !== TabCloseReason.INDEPENDENT_TAB_CLOSE) {
                if (reason !== TabCloseReason.LAST_TAB_CLOSE) {
                    return false
                }
            }
            if (event.index == 0) {

                val details = event.details as CloseDetails
                if (details.target == null) {
                    if (details.count == 0) {
                        // The incognito scope selects both the incognito return action and
                        // incognito options.
                        if (scope.isIncognito()) {

                            navigator.navigate(
                                ReturnAction.RETURN_TO_SUGGEST_INCOGNITO,
                                SuggestOptions.INCOGNITO
                            )
                        } else {

                            navigator.navigate(ReturnAction.RETURN_TO_SUGGEST, null)
                        }

                        return true
                    } else {

                        return false
                    }
                } else {

                    return false
                }
            } else {

                return false
            }
        } else {
            return false
        }
    }
}
