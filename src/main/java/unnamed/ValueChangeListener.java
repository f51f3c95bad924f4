/*
 * Listener whose three callbacks all default to doing nothing.
 */
package unnamed;

public interface ValueChangeListener {
    default void onIndexChanged(int i) {
    }

    default void onVisibilityChanged(int i, boolean z) {
    }

    default void onEnabledChanged(int i, boolean z) {
    }
}
