/*
 * Callback invoked with no arguments and no result.
 */
package unnamed;

public interface ActionCallback6 {
    void onAction();
}
