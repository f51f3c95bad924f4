package unnamed;

/**
 * The callbacks of a running action: it starts, pauses and resumes, and ends or is cancelled. Each
 * callback does nothing until an implementation overrides it (RunnableAdapter runs its action on
 * onEnd).
 */
public interface ActionCallbacks {
    default void onStart() {
    }

    default void onPause(ConfigBinding binding) {
    }

    default void onResume(ConfigBinding binding) {
    }

    default void onEnd(ConfigBinding binding) {
    }

    default void onCancel() {
    }
}
