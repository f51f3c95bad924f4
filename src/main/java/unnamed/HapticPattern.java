package unnamed;

import android.os.VibrationEffect;

/**
 * A haptic pattern, played as one of the system's predefined effects.
 */
public final class HapticPattern {
    public static final HapticPattern DEFAULT = new HapticPattern(VibrationEffect.EFFECT_CLICK);

    public final int effectId;

    public HapticPattern(int effectId) {
        this.effectId = effectId;
    }

    public VibrationEffect toVibration() {
        return VibrationEffect.createPredefined(effectId);
    }
}
