/*
 * Handles suggest-panel events for the SuggestPanelPresenter held in presenter. onModeSelected
 * resets the panel for a mode change, reports the chosen mode as an analytics event, then either
 * shows the chat panel or forwards a remapped key code to the keyboard controller, and finally
 * notifies the panel callback. onPanelStateChanged tears down or restores the keyboard's suggest
 * state depending on its two flags.
 */
package unnamed;

final public class SuggestPanelController implements SuggestPanelListener {

    public PanelPresenter presenter;

    public final void onModeSelected(int i) {
        int i2;
        // presenter must hold a SuggestPanelPresenter, or this cast throws ClassCastException.
        SuggestPanelPresenter suggestPanelPresenter = (SuggestPanelPresenter) presenter;
        // For mode 7 the chat is prepared before resetForModeChange runs.
        if (i == 7) {
            suggestPanelPresenter.prepareChat();
        }
        PanelPresenter.resetForModeChange(suggestPanelPresenter);
        SuggestPanelBinder presenterDelegate = suggestPanelPresenter.presenterDelegate;
        AnalyticsSink analyticsSink = presenterDelegate.analytics;
        String str = "alice_search";
        // A mode outside 1 to 8 logs an error and returns after the panel has already been reset.
        // No event, key press or panel update follows in that case.
        switch (i) {
            case 1:
                str = "alice_search";
                break;
            case 2:
                str = "clipboard";
                break;
            case 3:
                str = "translate";
                break;
            case 4:
                str = "quick_settings";
                break;
            case 5:
                str = "speech";
                break;
            case 6:
                str = "ai_assistant";
                break;
            case 7:
                str = "alice_chat";
                break;
            case 8:
                str = "ai_fix";
                break;
            default:
                ErrorReporter3.logError("Unknown mode!");

                return;
        }

        analyticsSink.report("suggest_panel", ResourceUtils.eventParams(str, "suggest_mode_selected"));
        SyncManager2 syncManager2 = presenterDelegate.syncManager;
        KeyboardInputController2 keyboardInputController = (KeyboardInputController2) syncManager2.primary;
        // Mode 7 shows the panel with the promo topbar when the keyboard's suggest presenter can
        // show its list, and with the plain topbar otherwise.
        if (i == 7) {
            SuggestPanelPresenter presenter2 = (SuggestPanelPresenter) keyboardInputController.getSuggestPanelPresenter2();
            TopbarMode topbarMode = presenter2.canShowList() ? TopbarMode.TOPBAR_WITH_PROMO : TopbarMode.TOPBAR;
            KeyboardInputController2.showPanel(keyboardInputController, topbarMode);
        } else {
            ((ContentTypeVariant) syncManager2.secondary).getClass();
            // Modes are remapped to key codes: 1 becomes 3 and 3 becomes 1, while 2, 4, 5, 6 and 8
            // keep their value. Mode 7 never reaches this switch.
            switch (i) {
                case 1:
                    i2 = 3;
                    break;
                case 2:
                    i2 = 2;
                    break;
                case 3:
                    i2 = 1;
                    break;
                case 4:
                    i2 = 4;
                    break;
                case 5:
                    i2 = 5;
                    break;
                case 6:
                    i2 = 6;
                    break;
                case 8:
                    i2 = 8;
                    break;
                default:
                    i2 = 0;
                    break;
            }
            keyboardInputController.onSpecialKeyPressed(i2);
        }
        // Runs for every known mode, after either the chat path or the key-press path.
        suggestPanelPresenter.panelCallback.onPanelUpdated(suggestPanelPresenter.suggestPanel);
    }

    /**
     * With both flags true, chat and suggestions are torn down. With both false, they are
     * restored. With z false and z2 true, only onPanelHidden runs at the end. With z true and z2
     * false, nothing happens.
     */
    public final void onPanelStateChanged(boolean z, boolean z2) {
        SuggestPanelPresenter currentPresenter = (SuggestPanelPresenter) presenter;
        SuggestPanelBinder presenterDelegate = currentPresenter.presenterDelegate;
        KeyboardInputController2 keyboardInputController = (KeyboardInputController2) presenterDelegate.syncManager.primary;
        PanelPresenter suggestPanelPresenter2 = keyboardInputController.getSuggestPanelPresenter2();
        if (z && z2) {
            // The chat controller is hidden and then released, and each step is skipped when
            // keyboardPresenter3 is null. After that the suggest view is reset and the panel is
            // hidden and reset with false.
            ChatController chatController = keyboardInputController.keyboardPresenter3;
            if (chatController != null) {
                chatController.hide();
            }
            ChatController chatController2 = keyboardInputController.keyboardPresenter3;
            if (chatController2 != null) {
                chatController2.release();
            }
            keyboardInputController.resetSuggestView();
            SuggestPanelPresenter suggestPanelPresenter = (SuggestPanelPresenter) suggestPanelPresenter2;
            suggestPanelPresenter.setPanelVisible(false);
            suggestPanelPresenter.resetPanel(false);
        } else if (!z && !z2) {
            // Restore order: refresh the keyboard view, then show the panel's current suggest
            // source if there is one. Without a source, an enabled panel re-posts any pending
            // input event and updates suggestions. Otherwise the default mode is shown, but only
            // when the chat host's suggest panel is empty.
            keyboardInputController.getKeyboardViewPresenter().refresh();
            PanelPresenter panelPresenter = keyboardInputController.suggestPanel;
            SuggestPanelTarget suggestPanelTarget = panelPresenter != null ? ((SuggestPanelPresenter) panelPresenter).getCurrentSuggestSource() : null;
            if (suggestPanelTarget != null) {
                PanelPresenter.showTarget(keyboardInputController.getSuggestPanelPresenter2(), true, suggestPanelTarget);
            } else if (keyboardInputController.isSuggestPanelEnabled(false)) {
                InputProcessor inputProcessor = keyboardInputController.getInputProcessor();
                SuggestEvent pendingEvent = inputProcessor.pendingEvent;
                // The event is posted again but not cleared from pendingEvent here.
                if (pendingEvent != null) {
                    inputProcessor.owner.getEventBus().post(pendingEvent);
                }
                ((SuggestPanelPresenter) suggestPanelPresenter2).updateSuggest();
            } else {
                ChatController chatController3 = keyboardInputController.keyboardPresenter3;
                if (chatController3 != null && ((SuggestPanelPresenter) ((KeyboardInputController2) chatController3.host.controller).getSuggestPanelPresenter2()).suggestPanel.isEmpty()) {
                    ((SuggestPanelPresenter) suggestPanelPresenter2).showDefaultMode();
                }
            }
        }
        if (!z && z2) {
            currentPresenter.onPanelHidden();
        }
    }
}
