/*
 * Function0 whose invoke runs one of many small queries or actions on a KeyboardInputController2,
 * picked by the kind byte fixed at construction. The controller field must be set before invoke is
 * called, because every case reads it. Query cases return a Boolean, an Integer or another value
 * taken from the controller or its input service. Action cases call into the controller and return
 * Unit.INSTANCE. Kinds 10 and 28 do the same work, and kind 14 does the same as every kind not
 * listed, which falls to default.
 */
package unnamed;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.res.Resources;
import android.view.inputmethod.EditorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DialogCallback implements Function0 {
    /**
     * Picks the branch of invoke: values 0 to 28 have their own cases, and any other value runs
     * the default branch.
     */
    public final byte kind;
    /**
     * The constructor does not set this, so a caller must assign it after construction and before
     * invoke.
     */
    public KeyboardInputController2 controller;

    public DialogCallback(byte kind) {
        this.kind = kind;
    }

    /**
     * Results are boxed and typed as Object, so callers cast to the type that their kind returns.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean valueOf;
        switch (this.kind) {
            // True only when the editor panel is not shown and compact mode is off.
            case 0: {
                KeyboardInputController2 keyboardInputController2 = this.controller;
                if (keyboardInputController2.isEditorPanelShown() || keyboardInputController2.isCompactMode()) {
                    valueOf = false;
                } else {
                    valueOf = true;
                }
                return Boolean.valueOf(valueOf);
            }
            // True unless shouldHideKeyboard holds, or the suggest panel exists and its mode list
            // view is visible; a missing suggest panel leaves it true.
            case 1: {
                KeyboardInputController2 keyboardInputController22 = this.controller;
                boolean visible = true;
                if (!keyboardInputController22.shouldHideKeyboard()) {
                    PanelPresenter shineSuggestPanelPresenter = keyboardInputController22.suggestPanel;
                    if (shineSuggestPanelPresenter != null) {
                        ShineSuggestPanel shineSuggestPanel = ((SuggestPanelPresenter) shineSuggestPanelPresenter).suggestPanel;
                        if (shineSuggestPanel.getModeListView$suggest_release().getVisible$suggest_release()) {
                            visible = false;
                        }
                    }
                } else {
                    visible = false;
                }
                return Boolean.valueOf(visible);
            }
            // True only when there is no current editor info and hasImageMimeType reports true.
            case 2: {
                KeyboardInputController2 keyboardInputController23 = this.controller;
                if (keyboardInputController23.getCurrentEditorInfo() == null && keyboardInputController23.hasImageMimeType()) {
                    valueOf = true;
                } else {
                    valueOf = false;
                }
                return Boolean.valueOf(valueOf);
            }
            case 3:
                return this.controller.getSpeechRecognizer();
            // The height is asked for with the current isAnyPanelVisible result as its argument.
            case 4: {
                KeyboardInputController2 keyboardInputController24 = this.controller;
                return Integer.valueOf(keyboardInputController24.getKeyboardHeight(keyboardInputController24.isAnyPanelVisible()));
            }
            case 5:
                this.controller.refreshPanels(false);
                return Unit.INSTANCE;
            // A null selection panel counts as closed.
            case 6: {
                SelectionPanel selectionPanel = this.controller.selectionPanel;
                if (selectionPanel == null || !selectionPanel.panelOpen) {
                    valueOf = false;
                } else {
                    valueOf = true;
                }
                return Boolean.valueOf(valueOf);
            }
            // False when there is no suggest panel; otherwise it reports whether that panel is
            // expanded.
            case 7: {
                PanelPresenter keyboardPasswordSuggestPanelPresenter = this.controller.suggestPanel;
                if (keyboardPasswordSuggestPanelPresenter == null || !((SuggestPanelPresenter) keyboardPasswordSuggestPanelPresenter).suggestPanel.isExpanded()) {
                    valueOf = false;
                } else {
                    valueOf = true;
                }
                return Boolean.valueOf(valueOf);
            }
            case 8:
                this.controller.hideMainKeyboard();
                return Unit.INSTANCE;
            case 9:
                this.controller.getSearchPanel().dispatch(CloseSearchEvent.INSTANCE);
                return Unit.INSTANCE;
            // Returns the platform Window of the input service's Dialog, or null when there is no
            // dialog.
            case 10: {
                Dialog window = this.controller.inputService.getWindow();
                if (window != null) {
                    return window.getWindow();
                }
                return null;
            }
            case 11:
                this.controller.dispatchAction(ActionOrigin.DEFAULT, InputSource.SPEECH_RECOGNIZER);
                return Unit.INSTANCE;
            case 12:
                ((ChatComponent) this.controller.chatLazy.getValue()).inputVisibility.update(null, Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.controller.inputService.requestHide();
                return Unit.INSTANCE;
            case 14:
                ((CounterState) this.controller.panelFlowProvider.getValue()).notifyChanged();
                return Unit.INSTANCE;
            // True if any one of the four states holds: secondary input, input panel, clipboard
            // add record, or bug report dialog.
            case 15: {
                KeyboardInputController2 keyboardInputController25 = this.controller;
                if (keyboardInputController25.isSecondaryInputActive() || keyboardInputController25.isInputPanelShown() || keyboardInputController25.isClipboardAddRecordOpen() || keyboardInputController25.isReportBugDialogOpen()) {
                    valueOf = true;
                } else {
                    valueOf = false;
                }
                return Boolean.valueOf(valueOf);
            }
            // Builds a ClipboardItemData from the WordCounter in lifecycleFlow and the current
            // editor. It returns null when the counter or its trimmed text is missing or when the
            // bounds check fails.
            case 16: {
                WordCounter wordCounter = (WordCounter) this.controller.lifecycleFlow.getValue();
                EditorInfo editorInfo = this.controller.inputService.getCurrentInputEditorInfo();
                if (wordCounter != null) {
                    int end = wordCounter.end;
                    int start = wordCounter.start;
                    String text = wordCounter.getTrimmedText();
                    if (text != null) {
                        // Both bounds must lie in 0..text length inclusive, and the StringsKt.Q
                        // test with char 0 must be false. For the text "hello", start 1 and end 5
                        // pass, while end 6 gives null.
                        if (start >= 0 && start <= text.length() && end >= 0 && end <= text.length() && !StringsKt.Q(text, (char) 0, false)) {
                            Integer inputKind = null;
                            if (editorInfo != null) {
                                int kind = EditorInfoUtils.getInputKind(editorInfo, true);
                                // An input kind of 1 is stored as null, and so is the kind when
                                // there is no editor.
                                if (kind != 1) {
                                    inputKind = kind;
                                }
                            }
                            ClipboardItemData clipboardItemData = new ClipboardItemData();
                            clipboardItemData.text = text;
                            clipboardItemData.start = start;
                            clipboardItemData.end = end;
                            clipboardItemData.inputType = inputKind;
                            ObjectTracker.onCreated();
                            return clipboardItemData;
                        }
                    }
                }
                return null;
            }
            // Returns the package name of the app that owns the current editor, or null when there
            // is no editor.
            case 17: {
                EditorInfo editorInfo2 = this.controller.inputService.getCurrentInputEditorInfo();
                if (editorInfo2 != null) {
                    return editorInfo2.packageName;
                }
                return null;
            }
            case 18:
                this.controller.onSpecialKeyPressed(2);
                return Unit.INSTANCE;
            case 19:
                // Reads the current value from the suggest engine's option source on every call.
                return this.controller.suggestEngine.config.options.source.read();
            case 20:
                this.controller.updateVoiceView();
                this.controller.inputService.requestHide();
                return Unit.INSTANCE;
            // Takes a fresh snapshot from the ContextProvider2 behind ticker on every call and
            // returns its identifiers value.
            case 21:
                return ((ContextProvider2) this.controller.ticker.get()).getSnapshot().data.identifiers.value;
            case 22:
                return this.controller.getContentState();
            case 23:
                return Boolean.valueOf(this.controller.isSmartSuggestDialogShown());
            // Converts the current resources configuration, taken from contextProvider, through
            // ConfigurationUtils.
            case 24:
                return ConfigurationUtils.fromConfiguration(((Resources) this.controller.contextProvider.get()).getConfiguration());
            // Voice input is stopped before the input mode is reset with argument 5.
            case 25:
                this.controller.stopVoiceInput();
                this.controller.resetInputMode(5);
                return Unit.INSTANCE;
            // Asks the system KeyguardManager whether the device is currently locked.
            case 26:
                return Boolean.valueOf(((KeyguardManager) this.controller.inputServiceAlt.getSystemService("keyguard")).isKeyguardLocked());
            case 27:
                return this.controller.getMinimizedPanel();
            case 28: {
                Dialog window2 = this.controller.inputService.getWindow();
                if (window2 != null) {
                    return window2.getWindow();
                }
                return null;
            }
            // Does the same action as kind 14.
            default:
                ((CounterState) this.controller.panelFlowProvider.getValue()).notifyChanged();
                return Unit.INSTANCE;
        }
    }
}
