/*
 * Default methods give no action, no accessibility adapter, enabled and visible states, and an
 * event hook that does nothing, so implementers override only what differs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface OverlayState {
    default Function0 getAction() {
        return null;
    }

    default ItemAccessibility getAdapter() {
        return null;
    }

    default boolean isEnabled() {
        return true;
    }

    default void onEvent(ConfigurationUtils configurationUtils) {
    }

    default boolean isVisible() {
        return true;
    }
}
