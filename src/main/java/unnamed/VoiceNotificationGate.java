/*
 * Decides whether a voice or text source may notify. It combines a VoiceState from stateFlow, a
 * DecisionState from profileSource and the device ringer mode. resetToSettings puts the state back
 * to FromSettings, clears the chosen source and publishes the text decision to textFlow.
 * getDecision maps the current source onto DecisionAllowed or DecisionDenied.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class VoiceNotificationGate {
    public ScopeHolder scope;
    public CloudTracker settings;
    public AudioManager audioManager;
    public ProfileSource profileSource;
    public ErrorNotifier stateFlow;
    public Context context;
    public ErrorNotifier voiceStateFlow;
    public ErrorNotifier textFlow;

    /**
     * State 1 always allows and state 2 always denies. State 0 defers to the profile mode. Under
     * mode 0, silent and vibrate ringer modes deny, and only Voice passes a normal ringer.
     * Mode 3 allows only Voice.
     */
    public final boolean isAllowedFor(VoiceSource source) {
        int state = ((VoiceState) stateFlow.getValue()).ordinal();

        switch (state) {
            case 0:
                int decision = ((DecisionState) profileSource.observeMode().getValue()).ordinal();
                switch (decision) {
                    case 0:
                        int ringerMode = audioManager.getRingerMode();
                        switch (ringerMode) {
                            case AudioManager.RINGER_MODE_SILENT:
                            case AudioManager.RINGER_MODE_VIBRATE:
                                return false;
                            default:
                                return source == VoiceSource.Voice;
                        }
                    case 1:
                        return true;
                    case 2:
                        return false;
                    case 3:
                        return source == VoiceSource.Voice;
                    default:
                        // Ordinals outside 0 to 3 go to BranchErrors.noMatch, and the source is
                        // denied if that call returns.
                        BranchErrors.noMatch();
                        return false;
                }
            case 1:
                return true;
            case 2:
                return false;
            default:
                // Ordinals outside 0 to 2 go to BranchErrors.noMatch, and the source is denied if
                // that call returns.
                BranchErrors.noMatch();
                return false;
        }
    }

    public final void resetToSettings() {
        // The state is updated before isAllowedFor runs below, so the text flag reflects the reset
        // state.
        stateFlow.updateState(null, VoiceState.FromSettings);
        voiceStateFlow.setValue(null);
        // textFlow gets the inverse: true when Text is not allowed.
        TextUtils2.setFlag(!isAllowedFor(VoiceSource.Text), textFlow, null);
    }

    public final DecisionResult getDecision() {
        // A null source counts as Voice, so with no chosen source the decision follows the Voice
        // rules.
        VoiceSource source = (VoiceSource) voiceStateFlow.getValue();
        if (source == null) {
            source = VoiceSource.Voice;
        }
        return isAllowedFor(source) ? DecisionAllowed.INSTANCE : DecisionDenied.INSTANCE;
    }
}
