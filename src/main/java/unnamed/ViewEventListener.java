/*
 * Activity callback that receives launch events and has an optional attach hook that does nothing
 * by default.
 */
package unnamed;

public interface ViewEventListener extends ActivityCallbacks {
    default void onAttach() {}
    void onEvent(LaunchEvent launchEvent);
}
