package unnamed;

/**
 * Told by ScreenStateObserverRegistry when the screen turns on again (or is already off when the
 * observer registers).
 */
public interface ScreenStateObserver {
    void onScreenStateChanged();
}
