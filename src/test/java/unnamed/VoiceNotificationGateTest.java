/*
 * Builds a VoiceNotificationGate from the Robolectric AudioManager, a ProfileSource and three
 * ErrorNotifier holders. It then runs the gate through a denied state, a reset to settings with
 * the ringer deciding, and a voice-only profile.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.media.AudioManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** VoiceNotificationGate: the decision taken from the state, then the profile mode, then the ringer. */
@RunWith(RobolectricTestRunner.class)
public class VoiceNotificationGateTest {
    @Test
    public void voiceGateFollowsStateThenProfileModeThenRinger() {
        Context context = RuntimeEnvironment.getApplication();
        VoiceNotificationGate gate = new VoiceNotificationGate();
        gate.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        gate.profileSource = new ProfileSource();
        gate.stateFlow = new ErrorNotifier();
        gate.voiceStateFlow = new ErrorNotifier();
        gate.textFlow = new ErrorNotifier();
        gate.stateFlow.setValue(VoiceState.Denied);
        // Denied is checked first: the refusal holds before any profile mode or ringer mode is
        // set.
        assertFalse(gate.isAllowedFor(VoiceSource.Voice));

        gate.profileSource.mode.setValue(DecisionState.ByRinger);
        gate.audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // resetToSettings moves the state to FromSettings and sets textFlow to true, so the
        // decision falls through to the profile mode, here ByRinger.
        gate.resetToSettings();
        assertEquals(VoiceState.FromSettings, gate.stateFlow.getValue());
        assertEquals(Boolean.TRUE, gate.textFlow.getValue());
        assertSame(DecisionAllowed.INSTANCE, gate.getDecision());
        gate.audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // Under ByRinger the decision follows the ringer with no further reset: NORMAL allows and
        // SILENT denies.
        assertSame(DecisionDenied.INSTANCE, gate.getDecision());

        gate.profileSource.mode.setValue(DecisionState.VoiceOnly);
        gate.voiceStateFlow.setValue(VoiceSource.Text);
        // Under VoiceOnly, a Text value in voiceStateFlow is denied.
        assertSame(DecisionDenied.INSTANCE, gate.getDecision());
    }
}
