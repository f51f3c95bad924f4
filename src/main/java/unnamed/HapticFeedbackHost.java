package unnamed;

/**
 * Holds what haptic feedback plays through.
 */
public final class HapticFeedbackHost {
    public final VibratorProvider vibratorProvider;

    public HapticFeedbackHost(VibratorProvider vibratorProvider) {
        this.vibratorProvider = vibratorProvider;
    }
}
