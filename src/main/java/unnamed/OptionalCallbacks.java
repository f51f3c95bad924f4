/*
 * Callback interface whose four methods default to no-ops, so implementers override only what they
 * need.
 */
package unnamed;

public interface OptionalCallbacks {
    default void onFinish() {
    }

    default void onVisibilityChanged(boolean isVisible) {
    }

    default void onEvent(CallbackEvent event) {
    }

    default void onStart() {
    }
}
