/*
 * Handles bottom-sheet moves into states 3, 4 and 5 by reporting analytics or dismissing through
 * the controller, depending on the previously handled state; other states are ignored and leave
 * previousState unchanged. currentState holds the close reason for the next handled change and is
 * reset to NOT_DEFINED afterwards, so a reason set from outside applies to one transition only.
 */
package unnamed;

public final class BottomSheetCallback extends SheetStateCallback {
    public SheetController controller;
    public CloseReason currentState;
    /**
     * Starts at 0, which matches no branch, so the first handled state is only recorded.
     */
    public int previousState;

    @Override
    public final void onStateChanged(int newState) {
        if (newState == 3 || newState == 4 || newState == 5) {
            SheetController sheetController = this.controller;
            SheetAnalytics analytics = sheetController.analytics;
            CloseReason reason = this.currentState;
            SheetCloseReason notDefined = SheetCloseReason.NOT_DEFINED;
            // A reason nobody set is treated as a swipe.
            if (reason == notDefined) {
                reason = SheetCloseReason.BOTTOM_SHEET_SWIPE;
                this.currentState = reason;
            }
            if (newState != 3) {
                if (newState != 4) {
                    if (newState == 5) {
                        // Entering state 5 detaches the scroll, layout and focus listeners before
                        // reporting HIDE.
                        sheetController.scrollObserver.removeListener(sheetController.scrollListener);
                        sheetController.layoutObserver.unsubscribe(sheetController.layoutListener);
                        sheetController.focusObserver.unregister(sheetController.focusListener);
                        analytics.reporter.report(analytics.eventName, SheetAnalytics.buildParams("HIDE", reason));
                    }
                } else if (this.previousState == 5) {
                    // Coming back from state 5 to 4 (or to 3 below) dismisses with the reason
                    // instead of reporting.
                    sheetController.dismiss(reason);
                } else if (this.previousState == 3) {
                    analytics.reporter.report(analytics.eventName, SheetAnalytics.buildParams("COLLAPSE", reason));
                }
            } else if (this.previousState == 4) {
                analytics.reporter.report(analytics.eventName, SheetAnalytics.buildParams("EXPAND", reason));
            } else if (this.previousState == 5) {
                sheetController.dismiss(reason);
            }
            this.previousState = newState;
            this.currentState = notDefined;
        }
    }
}
