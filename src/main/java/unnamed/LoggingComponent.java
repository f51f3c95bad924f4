/*
 * Gives access to a component store and a parse logger, and counts as enabled unless an
 * implementation overrides isEnabled.
 */
package unnamed;

public interface LoggingComponent {
    ComponentStore getStore();

    ParseLogger getLogger();

    default boolean isEnabled() {
        return true;
    }
}
