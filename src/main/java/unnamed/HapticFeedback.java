package unnamed;

/**
 * Gives the user a short haptic response.
 */
public interface HapticFeedback {
    void vibrate();
}
