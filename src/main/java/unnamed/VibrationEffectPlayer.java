/*
 * Plays the default haptic pattern on the owner's lazily obtained vibrator. It does nothing when
 * there is no vibrator or the device reports no vibrator hardware. owner must be set before
 * vibrate() is called.
 */
package unnamed;

import android.os.Vibrator;

public final class VibrationEffectPlayer implements HapticFeedback {
    public HapticFeedbackHost owner;

    public VibrationEffectPlayer() {}

    @Override
    public final void vibrate() {
        VibratorProvider vibratorProvider = owner.vibratorProvider;
        HapticPattern effect = HapticPattern.DEFAULT;

        Vibrator vibrator = (Vibrator) vibratorProvider.vibrator.getValue();

        // A vibrator without hardware is treated as absent.
        if (vibrator != null && !vibrator.hasVibrator()) {
            vibrator = null;
        }
        if (vibrator == null) {
            return;
        }

        vibrator.vibrate(effect.toVibration());
    }
}
