/*
 * Declares lifecycle hooks that all default to doing nothing, so implementers override only the
 * events they need.
 */
package unnamed;

public interface LifecycleCallbacks {

    default void onStart() {
    }

    default void onStop() {
    }

    default void onResume() {
    }

    default void onVisibilityChanged(boolean visible) {
    }

    default void onDismiss() {
    }

    default void onDestroy() {
    }
}
