package unnamed;

/**
 * Told when a transition starts, pauses, resumes and ends; a fade also keeps the view's alpha in a
 * tag while the transition is paused.
 */
public interface TransitionListener {
    void onTransitionStart(ConfigBinding binding);

    void onTransitionEnd(ConfigBinding binding);

    void onTransitionPause(ConfigBinding binding);

    void onTransitionResume(ConfigBinding binding);

    void saveAlphaTag();

    void clearAlphaTag();
}
