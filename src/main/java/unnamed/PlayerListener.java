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
}
