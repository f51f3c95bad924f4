/*
 * Routes input-session events to one of two controllers, chosen by mode: ordinal 1 goes to the
 * legacy controller and ordinal 0 to the agentic one. start chooses the mode when neither
 * controller is active, preferring agentic if it accepts the request and falling back to legacy.
 * Later events go to whichever controller was chosen. The switch-based methods dereference mode,
 * so mode must be set before they run, either by start or by direct assignment.
 */
package unnamed;

import java.util.ArrayList;

public final class ModeSwitchingController implements InputSessionController {
    public LegacyInputController legacy;
    public AgenticInputController agentic;
    public InputMode mode;

    @Override // unnamed.InputSessionController
    public final void onFieldChanged(boolean z) {
        // The incoming flag is not forwarded; both branches pass false.
        switch (mode.ordinal()) {
            case 1:
                legacy.onFieldChanged(false);
                return;
            case 0:
                agentic.session.notifyEvent(AgentEvent.FIELD_CHANGED, false);
                return;
            default:
                // Any other ordinal is reported through ErrorReporter3.unreachable and is
                // otherwise ignored.
                ErrorReporter3.unreachable();
                return;
        }
    }

    @Override // unnamed.InputSessionController
    public final void onInputStateChanged(boolean z, boolean z2) {
        switch (mode.ordinal()) {
            case 1:
                legacy.onInputStateChanged(z, z2);
                return;
            case 0:
                AgentSession session = agentic.session;
                // If either flag is true, FIELD_CHANGED carries z, so (false, true) sends
                // FIELD_CHANGED with false; when both flags are false, voice input is stopped
                // instead.
                if (z || z2) {
                    session.notifyEvent(AgentEvent.FIELD_CHANGED, z);
                    return;
                } else {
                    session.sendAction(VoiceInputAction.STOP);
                    return;
                }
            default:
                ErrorReporter3.unreachable();
                return;
        }
    }

    @Override // unnamed.InputSessionController
    public final void onTextChanged(int i, String str) {
        switch (mode.ordinal()) {
            case 1:
                legacy.onTextChanged(i, str);
                return;
            // Text changes are not forwarded in agentic mode.
            case 0:
                return;
            default:
                ErrorReporter3.unreachable();
                return;
        }
    }

    @Override // unnamed.InputSessionController
    public final void destroy() {
        switch (mode.ordinal()) {
            case 1:
                legacy.destroy();
                return;
            case 0:
                agentic.destroy();
                return;
            default:
                ErrorReporter3.unreachable();
                return;
        }
    }

    @Override // unnamed.InputSessionController
    public final boolean isActive() {
        switch (mode.ordinal()) {
            case 1:
                return legacy.isActive();
            case 0:
                return agentic.session.isActive();
            default:
                ErrorReporter3.unreachable();
                return false;
        }
    }

    @Override // unnamed.InputSessionController
    public final void onKeyboardHidden() {
        // Only the agentic session reacts to the keyboard hiding; in legacy mode nothing is sent.
        if (mode == InputMode.AGENTIC) {
            agentic.session.notifyEvent(AgentEvent.KEYBOARD_HIDDEN, false);
        }
    }

    @Override // unnamed.InputSessionController
    public final void onCursorMoved() {
        if (mode == InputMode.AGENTIC) {
            AgentSession session = agentic.session;
            SessionSnapshot snapshot = (SessionSnapshot) session.snapshot.getValue();
            // Nothing is reported when there is no snapshot or the session is disabled.
            if (snapshot == null || !((Boolean) session.isEnabled.invoke()).booleanValue()) {
                return;
            }
            InputFieldState inputField = snapshot.inputField;
            SelectionState value = null;
            if (inputField != null) {
                ReadOnlyStateFlow selection = inputField.selection;
                if (selection != null) {
                    value = (SelectionState) selection.state.getValue();
                }
            }
            // Programmatic selection changes are filtered out; a missing field, selection flow or
            // selection value counts as a user move.
            if (value == null || !value.isProgrammatic) {
                session.notifyEvent(AgentEvent.USER_CURSOR_MOVED, false);
            }
        }
    }

    @Override // unnamed.InputSessionController
    public final void start(InputRequest request) {
        LegacyInputController legacyController = this.legacy;
        AgenticInputController agenticController = this.agentic;
        // The mode is chosen again only when both controllers are idle; otherwise the current mode
        // is kept and the request goes to that controller.
        if (!agenticController.session.isActive() && !legacyController.isActive()) {
            if (agenticController.tryStart(request)) {
                this.mode = InputMode.AGENTIC;
                // A successful tryStart has already started agentic input, so this returns before
                // the switch, which would start it a second time.
                return;
            } else {
                this.mode = InputMode.LEGACY;
            }
        }
        switch (this.mode.ordinal()) {
            case 1:
                legacyController.start(request);
                return;
            case 0:
                // When agentic input is already active, the request goes to tryStart again and its
                // result is ignored.
                agenticController.tryStart(request);
                return;
            default:
                ErrorReporter3.unreachable();
                return;
        }
    }

    @Override // unnamed.InputSessionController
    public final void onSuggestions(ArrayList arrayList, SuggestionContext suggestionContext) {
        switch (mode.ordinal()) {
            case 1:
                legacy.onSuggestions(arrayList, suggestionContext);
                return;
            case 0:
                // Suggestions are dropped in agentic mode.
                return;
            default:
                ErrorReporter3.unreachable();
                return;
        }
    }
}
