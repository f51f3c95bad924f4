/*
 * Enter and exit hooks that both do nothing by default.
 */
package unnamed;

public interface ActivityCallbacks {
    default void onEnter() {}

    default void onExit() {}
}
