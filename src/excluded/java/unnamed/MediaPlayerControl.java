/*
 * Contract for a controllable media player: setters for source, listener and config, controls to
 * play, pause and resume, state queries, and teardown.
 */
package unnamed;

public interface MediaPlayerControl {
    default void onAttached() {
    }

    /**
     * Runs the action at once on the calling thread unless an implementation overrides this.
     */
    default void runSafely(SwitchLambda8 action) {
        action.invoke();
    }

    void destroy();

    boolean err();

    boolean isPaused();

    boolean isPlaying();

    void onDetached();

    void pause();

    void resume();

    void setConfig(SearchImage config);

    void setSource(MediaSource source, boolean autoPlay);

    void setListener(PlayerListener listener);

    PlayerState getPlayerState();

    boolean onClose();

    void start();
}
