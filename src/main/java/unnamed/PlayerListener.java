package unnamed;

public interface PlayerListener {

    void onStop();

    void onEvent(PlayerEvent value);

    void onProgress(float value);

    /**
     * Does nothing by default, so implementers can leave reset unhandled.
     */
    default void onReset() {
        return;
    }

    /** The player's lifecycle and activation; each does nothing by default. */
    default void onStart() {}

    default void onResume() {}

    default void onPause() {}

    default void onActivated(ActivationInfo info) {}

    default void onActivationChanged(ActivationInfo previous, ActivationInfo current) {}
}
